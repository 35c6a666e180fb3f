/*
 * Wraps the trends payload read from key data in a BasicServerResponse, and keeps a sample graph
 * JSON string beside it.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.trends.model

import com.dalnerio.bahadur.models.BasicServerResponse
import com.squareup.moshi.Json

/**
 * data is nullable and has no default, so a response that lacks the key gives null rather than
 * failing.
 */
data class ServerTrendsResponse(
    @param:Json(name = "data")
    val data: UserGraphs?
):BasicServerResponse()


/**
 * Top-level sample payload whose data array holds [label, number] pairs, each mixing a string and
 * a number, the two kinds of value PurpleDatum can hold.
 */
val graphJSON = "{ \"data\": [\n" +
        "                                 [\n" +
        "                                     \"Orientation Program documented\",\n" +
        "                                     100\n" +
        "                                 ],\n" +
        "                                 [\n" +
        "                                     \"SDS Manual Current\",\n" +
        "                                     100\n" +
        "                                 ],\n" +
        "                                 [\n" +
        "                                     \"ACCOUNTABILITY Plan Utilized\",\n" +
        "                                     33\n" +
        "                                 ],\n" +
        "                                 [\n" +
        "                                     \"Return To work Program\",\n" +
        "                                     0\n" +
        "                                 ]\n" +
        "                             ] }"
