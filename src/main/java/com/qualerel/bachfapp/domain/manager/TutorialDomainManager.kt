/*
 * Reads and sets the persisted tutorial-seen flag; only true is ever written here.
 */
package com.qualerel.bachfapp.domain.manager

import app.factory.TutorialRepository

class TutorialDomainManager(
    private val persistence: TutorialRepository,
) {

    val tutorialSeen get() = persistence.observeTutorialSeen()

    fun markTutorialAsSeen() = persistence.saveTutorialSeen(true)

}
