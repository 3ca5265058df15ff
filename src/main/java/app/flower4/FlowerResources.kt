/*
 * Maps a flower number to resources by building resource names at run time, e.g. 12 gives
 * "bach_flower_background_12" for the drawable and "flower_no_12_chakra" for the chakra string.
 * Most methods return the id and leave loading to the caller, while getName and getLatinName load
 * the text at once through the held context, so they follow that context's current locale. Each
 * call repeats the name lookup; nothing is cached.
 */
package app.flower4

import android.content.Context

class FlowerResources(private val context: Context) {

    /**
     * This searches package com.qualerel.bachfapp whatever the context's package is, and returns 0 when
     * no resource has that name.
     */
    private fun getDrawableIdentifier(drawable: String) = context.resources.getIdentifier(
        drawable, "drawable", "com.qualerel.bachfapp"
    )

    private fun getStringIdentifier(string: String) = context.resources.getIdentifier(
        string, "string", "com.qualerel.bachfapp"
    )

    fun getBackgroundRes(flowerNumber: Int) = getDrawableIdentifier("bach_flower_background_$flowerNumber")
    fun getBachflowerGroupRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_bachflower_group")
    fun getChakraRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_chakra")
    fun getDescriptionRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_description")
    fun getForAdultsRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_for_adults")
    fun getForAnimalsRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_for_animals")
    fun getForChildrenRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_for_children")
    fun getHowItHelpsRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_how_it_helps")
    /**
     * Unlike the *Res methods this returns text: the id for "flower_no_N_latin_name" is looked up
     * and passed straight to getString on the same context.
     */
    fun getLatinName(flowerNumber: Int): String = context.getString(getStringIdentifier("flower_no_${flowerNumber}_latin_name"))
    fun getManufacturingMethodRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_manufacturing_method")
    fun getMeridianRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_meridian")
    fun getName(flowerNumber: Int): String = context.getString(getStringIdentifier("flower_no_${flowerNumber}_name"))
    fun getStoneRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_stone")
    fun getZodiacSignRes(flowerNumber: Int) = getStringIdentifier("flower_no_${flowerNumber}_zodiac_sign")
}
