/*
 * Converts customer addresses from the GraphQL user query into database entities, and entities
 * into domain models. It also turns address create and update mutation results into CustomerError
 * values. MapStruct generates the abstract methods, and the handwritten method handles null
 * defaults.
 */
package com.qualerel.bachfapp.domain.mapper

import app.blog.query.CustomerAddressCreateMutation
import app.blog.query.CustomerAddressMutation
import app.blog.query.UserQuery
import com.qualerel.bachfapp.domain.model.address.AddressModel
import com.qualerel.bachfapp.domain.model.error.CustomerError
import com.qualerel.bachfapp.persistence.database.entity.address.AddressEntity
import com.qualerel.bachfapp.utility.network.exception.GraphError
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper
abstract class AddressMapper {
	fun mapDtoToEntity(dto: UserQuery.Edge): AddressEntity =
		AddressEntity().apply {
			// Nullable address fields fall back to empty strings, while the id is copied as is.
			// address1 becomes street and zip becomes postalCode.
			id = dto.node.id
			city = dto.node.city ?: ""
			street = dto.node.address1 ?: ""
			company = dto.node.company ?: ""
			postalCode = dto.node.zip ?: ""
			country = dto.node.country ?: ""
			province = dto.node.province ?: ""
		}
	
	abstract fun mapEntityToDomain(entity: AddressEntity): AddressModel
	
	/**
	 * The customerUserErrors list is written to graphError, and generated code can convert each
	 * update error through map below.
	 */
	@Mapping(source = "customerUserErrors", target = "graphError")
	abstract fun mapToCustomerError(update: CustomerAddressMutation.CustomerAddressUpdate?): CustomerError
	@Mapping(source = "customerUserErrors", target = "graphError")
	abstract fun mapToCustomerError(create: CustomerAddressCreateMutation.CustomerAddressCreate?): CustomerError
	
	@Mapping(target = "field", ignore = true)
	abstract fun map(userError: CustomerAddressMutation.CustomerUserError): GraphError
}
