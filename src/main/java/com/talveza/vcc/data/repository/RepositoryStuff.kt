package com.talveza.vcc.data.repository

import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource

import javax.inject.Inject

// 公共类
data class RepositoryStuff @Inject constructor(
    val localDataSource: LocalDataSource,
    val remoteDataSource: RemoteDataSource
)
