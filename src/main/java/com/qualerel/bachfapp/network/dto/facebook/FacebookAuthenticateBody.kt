package com.qualerel.bachfapp.network.dto.facebook

import com.google.gson.annotations.SerializedName

/**
 * ---------------------------------------------------------------------------------------------
 * A data class representing the body of a Facebook authentication request.
 *
 * @property code The authorisation code.
 * ---------------------------------------------------------------------------------------------
 */
data class FacebookAuthenticateBody(

    @SerializedName("code")
    var code: String = ""
)
