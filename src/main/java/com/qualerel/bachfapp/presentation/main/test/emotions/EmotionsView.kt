/*
 * Names the emotions screen contract, adding nothing beyond its navigation step.
 */
package com.qualerel.bachfapp.presentation.main.test.emotions

interface EmotionsView: EmotionsNavigation
