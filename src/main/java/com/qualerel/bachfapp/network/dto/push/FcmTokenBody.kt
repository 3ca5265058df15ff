package com.qualerel.bachfapp.network.dto.push

import co.jalratec.limbo.utility.primitives.EMPTY

import d5.c

/**
 * Only email may be null; the other fields default to String.EMPTY.
 */
data class FcmTokenBody(
    @c("email")
    var email: String? = null,
    @c("language")
    var language: String = String.EMPTY,
    @c("registrationId")
    var registrationId: String = String.EMPTY
)
