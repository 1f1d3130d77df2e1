/*
 * Wraps the list of rename entries, and @Expose keeps the list included when Gson filters by that
 * annotation.
 */
package com.talveza.vcc.model.rcGroup.dto

import com.google.gson.annotations.Expose

class RenameAddressGroupDto {

    @Expose
    var addressGroupRenameList: List<AddressGroupRenameList>? = null

}
