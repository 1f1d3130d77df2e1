/*
 * Pairs one group with its rows and an expansion flag, collapsed by default.
 */
package com.talveza.vcc.odumgmnt.detail

data class IduDetailTypeAndDescriptionInfo(
    val iduDetailType: IduDetailType,
    val list: List<IduDetailTypeContentInfo>,
    var isExpanded: Boolean = false

)
