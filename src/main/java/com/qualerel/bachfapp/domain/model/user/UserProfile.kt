/*
 * Holds a user's id and contact fields as mutable strings, each defaulting to String.EMPTY.
 */
package com.qualerel.bachfapp.domain.model.user

import co.jalratec.limbo.utility.primitives.EMPTY

data class UserProfile(
    var id: String = String.EMPTY,
    var email: String = String.EMPTY,
    var firstName: String = String.EMPTY,
    var lastName: String = String.EMPTY,
    var phone: String = String.EMPTY
)
