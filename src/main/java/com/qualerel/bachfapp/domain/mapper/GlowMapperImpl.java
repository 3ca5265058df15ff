/*
 * Copies member data between layers: a MemberDto becomes a MemberEntity for storage, and a
 * MemberEntity becomes a MemberModel for the domain. Both directions copy the same fields by the
 * same rule, so adding a field means editing both methods. Each method returns a fresh object,
 * which is empty when the input is null and is never null itself.
 */
package com.qualerel.bachfapp.domain.mapper;

import com.qualerel.bachfapp.domain.model.glow.MemberModel;
import com.qualerel.bachfapp.network.dto.glow.MemberDto;
import com.qualerel.bachfapp.persistence.database.entity.glow.MemberEntity;

public class GlowMapperImpl implements GlowMapper {
  @Override
  public MemberModel mapDtoToDomain(MemberEntity memberEntity) {
    // Builds the domain MemberModel from a stored MemberEntity. A null entity yields an empty
    // model.
    MemberModel memberModel = new MemberModel();

    if ( memberEntity != null ) {
      // Id, user id, point balance, lifetime points and multiplier are passed to their setters
      // without a null check. Every other field is copied only when non-null and otherwise keeps
      // the model's constructor default.
      memberModel.setId( memberEntity.getId() );
      memberModel.setUserId( memberEntity.getUserId() );
      if ( memberEntity.getPlatform_id() != null ) {
        memberModel.setPlatform_id( memberEntity.getPlatform_id() );
      }
      if ( memberEntity.getEmail() != null ) {
        memberModel.setEmail( memberEntity.getEmail() );
      }
      if ( memberEntity.getFirsName() != null ) {
        memberModel.setFirsName( memberEntity.getFirsName() );
      }
      if ( memberEntity.getLastName() != null ) {
        memberModel.setLastName( memberEntity.getLastName() );
      }
      memberModel.setPointBalance( memberEntity.getPointBalance() );
      memberModel.setLifetimePoints( memberEntity.getLifetimePoints() );
      if ( memberEntity.getBirthday() != null ) {
        memberModel.setBirthday( memberEntity.getBirthday() );
      }
      if ( memberEntity.getCreatedAt() != null ) {
        memberModel.setCreatedAt( memberEntity.getCreatedAt() );
      }
      if ( memberEntity.getUpdatedAt() != null ) {
        memberModel.setUpdatedAt( memberEntity.getUpdatedAt() );
      }
      if ( memberEntity.getReferralCode() != null ) {
        memberModel.setReferralCode( memberEntity.getReferralCode() );
      }
      if ( memberEntity.getReferredBy() != null ) {
        memberModel.setReferredBy( memberEntity.getReferredBy() );
      }
      memberModel.setMultiplier( memberEntity.getMultiplier() );
      if ( memberEntity.getLastReminder() != null ) {
        memberModel.setLastReminder( memberEntity.getLastReminder() );
      }
    }

    return memberModel;
  }

  @Override
  public MemberEntity mapDtoToEntity(MemberDto member) {
    // The storage direction follows the same split. The five unchecked fields are always passed to
    // their setters, while null optional fields leave the entity's defaults in place. Example: a
    // MemberDto with a null email and a set birthday yields an entity whose birthday is set and
    // whose email keeps its default.
    MemberEntity memberEntity = new MemberEntity();

    if ( member != null ) {
      memberEntity.setId( member.getId() );
      memberEntity.setUserId( member.getUserId() );
      if ( member.getPlatform_id() != null ) {
        memberEntity.setPlatform_id( member.getPlatform_id() );
      }
      if ( member.getEmail() != null ) {
        memberEntity.setEmail( member.getEmail() );
      }
      if ( member.getFirsName() != null ) {
        memberEntity.setFirsName( member.getFirsName() );
      }
      if ( member.getLastName() != null ) {
        memberEntity.setLastName( member.getLastName() );
      }
      memberEntity.setPointBalance( member.getPointBalance() );
      memberEntity.setLifetimePoints( member.getLifetimePoints() );
      if ( member.getBirthday() != null ) {
        memberEntity.setBirthday( member.getBirthday() );
      }
      if ( member.getCreatedAt() != null ) {
        memberEntity.setCreatedAt( member.getCreatedAt() );
      }
      if ( member.getUpdatedAt() != null ) {
        memberEntity.setUpdatedAt( member.getUpdatedAt() );
      }
      if ( member.getReferralCode() != null ) {
        memberEntity.setReferralCode( member.getReferralCode() );
      }
      if ( member.getReferredBy() != null ) {
        memberEntity.setReferredBy( member.getReferredBy() );
      }
      memberEntity.setMultiplier( member.getMultiplier() );
      if ( member.getLastReminder() != null ) {
        memberEntity.setLastReminder( member.getLastReminder() );
      }
    }

    // A new entity is built on each call, so later changes to it do not touch the MemberDto it
    // came from.
    return memberEntity;
  }
}
