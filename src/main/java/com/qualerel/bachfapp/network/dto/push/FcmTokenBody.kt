/*
 * Gson request body whose JSON keys are email, language and registrationId; email may stay null,
 * while the other two default to String.EMPTY.
 */
package com.qualerel.bachfapp.network.dto.push

import co.jalratec.limbo.utility.primitives.EMPTY

import com.google.gson.annotations.SerializedName

data class FcmTokenBody(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("language")
    var language: String = String.EMPTY,
    @SerializedName("registrationId")
    var registrationId: String = String.EMPTY
)
