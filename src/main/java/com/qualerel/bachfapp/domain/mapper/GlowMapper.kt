/*
 * Declares the member conversions from network DTO to entity and from entity to domain model, both
 * generated by MapStruct.
 */
package com.qualerel.bachfapp.domain.mapper

import com.qualerel.bachfapp.domain.model.glow.MemberModel
import com.qualerel.bachfapp.network.dto.glow.MemberDto
import com.qualerel.bachfapp.persistence.database.entity.glow.MemberEntity
import org.mapstruct.Mapper

@Mapper
interface GlowMapper {
	
	fun mapDtoToEntity(dto: MemberDto): MemberEntity
	
	fun mapDtoToDomain(entity: MemberEntity): MemberModel
	
}
