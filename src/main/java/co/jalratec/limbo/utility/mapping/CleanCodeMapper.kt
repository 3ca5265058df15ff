package co.jalratec.limbo.utility.mapping

/** Maps between a transfer object, its stored entity and its domain model. */
interface CleanCodeMapper<Dto, Entity, Domain> {
    fun mapDtoToEntity(dto: Dto): Entity
    fun mapEntityToDomain(entity: Entity): Domain
    fun mapDomainToEntity(domain: Domain): Entity
    fun mapDtoListToEntityList(list: List<Dto>): List<Entity>
    fun mapEntityListToDomainList(list: List<Entity>): List<Domain>
    fun mapDomainListToEntityList(list: List<Domain>): List<Entity>
}
