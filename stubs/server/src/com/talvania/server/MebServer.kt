// Stand-in for the app's back end (see README): a small HTTP server on loopback, on the JDK's
// HttpServer, with the data of server/data.json and in-memory state: SMS codes (printed on the
// console, the stand-in for the SMS gateway), users and tokens, leads and favourites.
package com.talvania.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.random.Random

class MebServer(port: Int = 0) {
    private class Failure(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val data = JsonParser.parseString(MebServer::class.java.getResource("/server/data.json")!!.readText()).asJsonObject
    private val projects = data["projects"].asJsonArray.map { it.asJsonObject }
    private val cities = data["provinces"].asJsonArray.flatMap { it.asJsonObject["cities"].asJsonArray.map { c -> c.asJsonObject } }
    private val smsCodes = HashMap<String, String>()
    private val users = HashMap<String, JsonObject>()          // token -> user
    private val usersByPhone = HashMap<String, String>()       // phone -> token
    val leads = ArrayList<JsonObject>()
    private val favorites = HashMap<String, LinkedHashMap<String, JsonObject>>() // user id -> favourites
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): MebServer = apply {
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The code sent to a phone; the console shows it too. */
    fun smsCodeOf(phone: String): String? = synchronized(this) { smsCodes[phone] }

    private fun handle(ex: HttpExchange) {
        val answer = JsonObject()
        try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it) }
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val result = synchronized(this) { route(ex.requestURI.path.removePrefix("/"), query, body, ex) }
            answer.addProperty("success", true)
            answer.addProperty("code", 0)
            answer.add("result", result)
        } catch (e: Failure) {
            answer.addProperty("success", false)
            answer.addProperty("code", e.code)
            answer.addProperty("message", e.message)
        }
        val bytes = answer.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun JsonElement.str(key: String) = (this as? JsonObject)?.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun user(ex: HttpExchange): JsonObject =
        users[ex.requestHeaders.getFirst("token") ?: ""] ?: throw Failure(401, "请先登录")

    private fun login(key: String, phone: String): JsonElement {
        val token = usersByPhone.getOrPut(key) { UUID.randomUUID().toString() }
        val user = users.getOrPut(token) {
            JsonObject().apply {
                addProperty("id", "u" + (users.size + 1))
                addProperty("nickname", if (phone.length >= 4) "用户" + phone.takeLast(4) else "用户" + (users.size + 1))
                addProperty("profilePhoto", "")
                addProperty("phone", phone)
            }
        }
        return JsonObject().apply {
            add("token", JsonObject().apply { addProperty("token", token) })
            add("user", user)
        }
    }

    private fun project(id: String) = projects.firstOrNull { it.str("id") == id } ?: throw Failure(404, "项目不存在")

    private fun route(path: String, q: Map<String, String>, body: JsonElement, ex: HttpExchange): JsonElement? = when (path) {
        "api/1.0/user/SendSmsCode" -> {
            val phone = body.str("phone")
            if (!Regex("^1\\d{10}$").matches(phone)) throw Failure(400, "手机号格式不正确")
            val code = "%06d".format(Random.nextInt(1_000_000))
            smsCodes[phone] = code
            println("[MebServer] SMS code for $phone: $code")
            null
        }
        "api/1.0/user/SmsLogin" -> {
            val phone = body.str("phone")
            if (smsCodes[phone] == null || smsCodes[phone] != body.str("code")) throw Failure(1001, "验证码错误")
            smsCodes.remove(phone)
            login(phone, phone)
        }
        "api/1.0/user/OneKeyLogin" -> {
            val token = body.str("token")
            if (token.isEmpty()) throw Failure(400, "缺少一键登录凭证")
            login("onekey:$token", "").also { (it as JsonObject)["user"].asJsonObject.addProperty("likes", body.str("likes")) }
        }
        "api/1.0/app/StartUpEvent" -> JsonObject().apply {
            val channel = ex.requestHeaders.getFirst("mebchannel") ?: ""
            addProperty("scode", if (channel == "default") "" else channel)
            val ids = listOf("androidoaid", "androidid").map { ex.requestHeaders.getFirst(it) ?: "" }
            addProperty("isBrushUser", ids.all { it.isEmpty() })
        }
        "api/1.0/area/GetAreaList" -> JsonObject().apply {
            add("provinces", data["provinces"])
            val hot = data["hotCities"].asJsonArray.map { it.asString }
            add("hotCities", JsonArray().apply { cities.filter { it.str("id") in hot }.forEach { add(it) } })
        }
        "api/1.0/project/GetHomeProjects" -> {
            val all = projects.filter { it["level"].asInt == 2 }
            val page = (q["page"] ?: "1").toInt()
            val size = 2
            val items = all.drop((page - 1) * size).take(size).mapIndexed { i, p ->
                val w = p["wiki"].asJsonObject
                JsonObject().apply {
                    addProperty("id", p.str("id")); addProperty("intId", (page - 1) * size + i + 1); addProperty("name", p.str("name"))
                    addProperty("image", ""); addProperty("isFollow", false); addProperty("spellName", p.str("id"))
                    addProperty("shortDescription", w.str("features")); addProperty("durationTime", w.str("durationTime"))
                    addProperty("price", w.str("price")); addProperty("applyPeople", w.str("applyPeople")); addProperty("operationStandard", w.str("operationStandard"))
                }
            }
            JsonObject().apply {
                add("items", gson.toJsonTree(items)); addProperty("nextPage", page + 1); addProperty("hasMore", page * size < all.size)
            }
        }
        "api/1.0/ProjectWiki/GetSameLevel" -> {
            val parent = project(q["id"] ?: "").str("parentId")
            gson.toJsonTree(projects.filter { it.str("parentId") == parent && it["level"].asInt == 2 }.map {
                mapOf("id" to it.str("id"), "name" to it.str("name"), "price" to it["wiki"].asJsonObject.str("price"))
            })
        }
        "api/1.0/projectWiki/GetItemByIds" -> {
            val items = body.asJsonObject["ids"].asJsonArray.map { project(it.asString) }
            JsonObject().apply {
                add("id", gson.toJsonTree(items.map { it.str("id") }))
                add("name", gson.toJsonTree(items.map { it.str("name") }))
                listOf("price", "features", "adaptiveSymptoms", "operationAdvantage", "operationDefect", "durationTime", "operationDuration",
                    "recoveries", "treatmentCycle", "operationMode", "narcosis", "operationQualification", "painperception")
                    .forEach { f -> add(f, gson.toJsonTree(items.map { it["wiki"].asJsonObject.str(f) })) }
            }
        }
        "api/1.0/project/GetProjectTree" -> gson.toJsonTree(projects.map {
            mapOf("id" to it.str("id"), "name" to it.str("name"), "level" to it["level"].asInt, "parentId" to it.str("parentId"))
        })
        "api/1.0/offer/GetOffer" -> {
            val range = project(q["projectId"] ?: "")["prices"].asJsonObject[q["cityId"] ?: ""]?.asJsonArray
            JsonObject().apply {
                addProperty("minPrice", range?.get(0)?.asDouble ?: 0.0)
                addProperty("maxPrice", range?.get(1)?.asDouble ?: 0.0)
            }
        }
        "api/1.0/pushMessage/UpdatePushMessage" -> {
            val lead = body.asJsonObject.deepCopy()
            lead.addProperty("userId", user(ex).str("id"))
            leads.add(lead)
            null
        }
        "api/1.0/hospital/GetHospitals" -> {
            val keyword = q["keyword"] ?: ""
            val all = data["hospitals"].asJsonArray.map { it.asJsonObject }
                .filter { it.str("cityId") == q["cityId"] && (keyword.isEmpty() || it.str("name").contains(keyword) || it.str("project").contains(keyword)) }
            val page = (q["page"] ?: "1").toInt()
            JsonObject().apply {
                add("items", gson.toJsonTree(all.drop((page - 1) * 10).take(10)))
                addProperty("nextPage", page + 1); addProperty("hasMore", page * 10 < all.size)
            }
        }
        "api/1.0/favorite/IsFavorite" -> gson.toJsonTree(favorites[user(ex).str("id")]?.containsKey(q["id"]) == true)
        "api/1.0/favorite/AddFavorite" -> {
            if (body.str("id").isEmpty()) throw Failure(400, "缺少机构")
            favorites.getOrPut(user(ex).str("id")) { LinkedHashMap() }[body.str("id")] = body.asJsonObject
            null
        }
        "api/1.0/favorite/DeleteFavorite" -> { favorites[user(ex).str("id")]?.remove(body.str("id")); null }
        "api/1.0/favorite/GetFavorites" -> gson.toJsonTree(favorites[user(ex).str("id")]?.values?.toList().orEmpty())
        else -> throw Failure(404, "接口不存在: $path")
    }

    companion object {
        /** Starts the server alone: MebServer [port]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = MebServer(args.firstOrNull()?.toInt() ?: 8866).start()
            println("[MebServer] listening on ${server.url}")
        }
    }
}
