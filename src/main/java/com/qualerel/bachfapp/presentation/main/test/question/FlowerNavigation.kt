/*
 * Marks question screens that get both flower and next-step navigation from QuestionNavigation.
 */
package com.qualerel.bachfapp.presentation.main.test.question

interface FlowerNavigation : QuestionNavigation
