package com.talveza.vcc.model.addgatewayinproject

/**
 * Body of AddGatewayResponseInfo; the app reads none of its content.
 */
class AddGatewayResponseBody
