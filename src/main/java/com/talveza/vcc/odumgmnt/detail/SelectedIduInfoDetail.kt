/*
 * Declares SelectedIduInfoDetail as a class without members or behavior.
 */
package com.talveza.vcc.odumgmnt.detail

class SelectedIduInfoDetail {
}
