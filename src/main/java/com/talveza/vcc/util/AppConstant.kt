/*
 * Top-level constants shared across the app: request codes that let result callbacks tell launches
 * apart, a storage permission code, a dialog bundle key, energy unit labels and screen names, plus
 * one mutable global string.
 */
package com.talveza.vcc.util

const val REQUEST_CODE_PICK_IMAGE_GALLERY = 100
const val TODAY = "TODAY"
const val LAST_7_DAYS = "Last 7 Days"

//Activity Request Code
const val ACTIVITY_REQUEST_CODE_ADD_GATEWAY = 1000
const val ACTIVITY_REQUEST_CODE_SELECT_LANGUAGE = 1001
const val ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG = 1002
const val ACTIVITY_REQUEST_CODE_FROM_USER_LST = 1003
const val ACTIVITY_REQUEST_CODE_REPORT_ISSUE = 1004
const val ACTIVITY_REQUEST_CODE_SHARE_SUGGESTION = 1005
const val ACTIVITY_REQUEST_CODE_GATEWAY_DETAIL_ACTIVITY = 1006
const val ACTIVITY_REQUEST_CODE_FLOOR_SELECTION_ACTIVITY = 1007
const val ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY = 1008
const val ACTIVITY_REQUEST_CODE_REPLACE_GATEWAY_DETAIL = 1009
const val ACTIVITY_REQUEST_CODE_IN_APP_NOTIFICATION = 1010

const val ACTIVITY_REQUEST_CODE_PRIVACY_NOTICE = 1011
const val ACTIVITY_REQUEST_CODE_TERMS_CONDITION = 1012
const val ACTIVITY_REQUEST_CODE_RECENT_ACTIVITIES = 1013
const val ACTIVITY_EDIT_PRIVILEGES = 1014
const val ACTIVITY_EDIT_PRIVILEGES_CONFIRM_DIALOG = 1015


const val PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE = 12901


//Dialog Fragments Details Bundle
const val ECO_GENIUS_DIALOG_DETAILS = "eco_genius_dialog_details"

const val FOUR_HYPHEN = "----"

const val KWH = "kWh"
const val MWH = "mWh"
const val GWH = "gWh"

const val GATEWAY_SCREEN = "Gateway"
const val PROJECT_SCREEN = "Project"
const val REPLACE_GATEWAY_SCREEN = "ReplaceGateway"


/**
 * Mutable global that starts empty; its value is whatever the last writer set.
 */
var screen_type = ""
