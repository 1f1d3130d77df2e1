/*
 * Lists the actions a notification can carry, covering zone, user, project and gateway changes,
 * app updates and energy-related items.
 */
package com.talveza.vcc.notification

import java.io.Serializable

enum class NotificationAction: Serializable {

EditZone,
DisconnectUser,
AddUser,
DeleteProject,
RediscoverDevice,
DisconnectGateway,
ReplaceGateway,
AssignGateway,
GatewayOffline,
AppUpdate,
UserMobileNoUpdated,
DeleteZone,
UserEmailUpdated,
RediscoverDeviceProgress,
IduOduError,
AppAndroidUpdate,
AppiOSUpdate,
EcoGenius,
CurrentEnergyBill,
EnergyBill,


}
