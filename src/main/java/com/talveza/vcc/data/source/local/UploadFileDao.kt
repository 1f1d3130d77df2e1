/*
 * Room DAO for the upload-file table, which keys rows by filePath and stores each file's size and
 * FileUploadState. It offers paged and LiveData views of the stored files, plus per-path state
 * updates, existence checks and deletes.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo

@Dao
interface UploadFileDao {

   @Query("SELECT * FROM ${TableName.UPLOAD_FILE_TABLE_NAME}")
   fun getAllUploadFileDataSource():DataSource.Factory<Int,UploadFileInfo>

   /**
    * count(filePath) skips rows whose filePath is null, and the LiveData re-emits whenever the
    * table changes.
    */
   @Query("SELECT count(filePath) FROM ${TableName.UPLOAD_FILE_TABLE_NAME}")
   fun getTotalFileCountLiveData(): LiveData<Int>

   /**
    * SQL SUM yields NULL on an empty table, so observers can receive null instead of 0.
    */
   @Query("SELECT sum(size) FROM ${TableName.UPLOAD_FILE_TABLE_NAME}")
   fun getTotalFileSizeCountLiveData(): LiveData<Long>

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insert(uploadFileInfo: UploadFileInfo)

   /**
    * There is no ORDER BY, so which matching row is returned is unspecified; null when no row has
    * this state.
    */
   @Query("SELECT * FROM ${TableName.UPLOAD_FILE_TABLE_NAME} WHERE state = :fileUploadState LIMIT 1")
   fun getUploadedFileInfoByState(fileUploadState: FileUploadState):UploadFileInfo?

   @Query("UPDATE ${TableName.UPLOAD_FILE_TABLE_NAME} SET state = :fileUploadState WHERE filePath = :filePath")
   fun updateUploadingState(filePath: String, fileUploadState: FileUploadState)

   /**
    * Defaults to UPLOADED, giving the paths of rows in that state.
    */
   @Query("SELECT filePath FROM ${TableName.UPLOAD_FILE_TABLE_NAME} WHERE state = :fileUploadState")
   fun getAllUploadedFileInfoNameList(fileUploadState: FileUploadState=FileUploadState.UPLOADED):List<String>

   @Query("DELETE FROM ${TableName.UPLOAD_FILE_TABLE_NAME} WHERE filePath = :filePath")
   fun deleteUploadedFile(filePath: String)

   @Query("DELETE FROM ${TableName.UPLOAD_FILE_TABLE_NAME}")
   fun deleteAll()

   /**
    * EXISTS yields 0 or 1, which Room maps to false or true.
    */
   @Query("SELECT EXISTS(SELECT * FROM ${TableName.UPLOAD_FILE_TABLE_NAME} WHERE filePath = :path)")
   fun isFileAlreadyExist(path: String): Boolean

}
