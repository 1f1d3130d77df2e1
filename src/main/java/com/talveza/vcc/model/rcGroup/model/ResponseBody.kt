/*
 * Carries a response's per-thing address group list, where both the list and its entries may be
 * null.
 */
package com.talveza.vcc.model.rcGroup.model

class ResponseBody {
    var thingWiseAddressGroupList: List<ThingWiseAddressGroupList?>? = null
}
