/*
 * Declares MapStruct conversions from sign-up, password update, password recovery and token
 * creation mutation results into CustomerError or AuthenticateData, plus per-error conversions
 * into GraphError. uses = UserMapper lets the generated code hand the nested conversions this
 * interface lacks to that mapper.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.CustomerAccessTokenCreateMutation
import app.blog.query.CustomerCreateMutation
import app.blog.query.PasswordMutation
import app.blog.query.PasswordResetMutation
import com.qualerel.bachfapp.domain.model.auth.login.AuthenticateData
import com.qualerel.bachfapp.domain.model.error.CustomerError
import com.qualerel.bachfapp.utility.network.exception.GraphError
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper(uses = [UserMapper::class])
interface AuthMapper {

	fun map(create: CustomerCreateMutation.CustomerCreate?): CustomerError

	fun map(update: PasswordMutation.CustomerUpdate?): AuthenticateData

	fun map(recover: PasswordResetMutation.CustomerRecover?): CustomerError

	/**
	 * Only the access token string is taken from the nested customerAccessToken object and stored
	 * as token.
	 */
	@Mapping(source = "customerAccessToken.accessToken", target = "token")
	fun map(customerUserError: CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate?): AuthenticateData

	/**
	 * field is left unset on every GraphError produced by these three error methods.
	 */
	@Mapping(target = "field", ignore = true)
	fun map(userError: CustomerAccessTokenCreateMutation.CustomerUserError): GraphError

	@Mapping(target = "field", ignore = true)
	fun map(userError: CustomerCreateMutation.CustomerUserError): GraphError

	@Mapping(target = "field", ignore = true)
	fun map(userError: PasswordResetMutation.CustomerUserError): GraphError
}
