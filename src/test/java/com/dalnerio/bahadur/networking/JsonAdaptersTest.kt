/*
 * Checks the app's Moshi adapters for a qualified Boolean field, server date strings and hex
 * colour strings. The three adapters are added before KotlinJsonAdapterFactory, so Moshi's lookup
 * in order of registration finds them before the reflective class adapter for Flags and Theme.
 */
package com.dalnerio.bahadur.networking

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class JsonAdaptersTest {
    class Flags {
        @NullToFalseBoolean var hidden: Boolean? = null
    }

    class Theme {
        @HexString var colour: Int = 0
    }

    private val moshi = Moshi.Builder()
        .add(NullToFalseBooleanAdapter)
        .add(HexStringAdapter)
        .add(CustomDateAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Test
    fun booleanQualifierHasItsAdapter() {
        assertEquals(true, moshi.adapter(Flags::class.java).fromJson("""{"hidden":true}""")!!.hidden)
        assertEquals("""{"hidden":false}""", moshi.adapter(Flags::class.java).toJson(Flags().apply { hidden = false }))
    }

    @Test
    fun serverDatesKeepTheirInstantBothWays() {
        val adapter = moshi.adapter(Date::class.java)
        val date = adapter.fromJson("\"2020-03-04T10:20:30.400+0000\"")!!
        // The +0000 offset fixes the string to one instant, and writing it back gives the same
        // text with milliseconds and offset.
        assertEquals(1583317230400L, date.time)
        assertEquals("\"2020-03-04T10:20:30.400+0000\"", adapter.toJson(date))
    }

    @Test
    fun hexColoursAreReadAsNumbersAndWrittenAsHex() {
        val adapter = moshi.adapter(Theme::class.java)
        val theme = adapter.fromJson("""{"colour":"#00ff7f"}""")!!
        assertEquals(0x00ff7f, theme.colour)
        // Writing keeps lowercase hex digits and the leading zeros, six digits after the #.
        assertEquals("""{"colour":"#00ff7f"}""", adapter.toJson(theme))
    }
}
