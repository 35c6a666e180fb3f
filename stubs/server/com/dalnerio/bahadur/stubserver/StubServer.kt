/*
 * Stands in for the app's backend server: the REST API that networking/BahadurService.kt reaches, served by an
 * OkHttp MockWebServer on 127.0.0.1 (a free port) relative to the root. The state lives in memory, seeded from
 * stubs/server-data/stub-server-seed.json, and is read and written as plain JSON maps and lists (Moshi's Object
 * adapter) under the field names of the app's Moshi models. Answers use the BasicServerResponse wrapper
 * {status, code, message, data}; errors the same shape with a non-2xx HTTP code.
 */
package com.dalnerio.bahadur.stubserver

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

private typealias J = MutableMap<String, Any?>

class StubServer(seedResource: String = "/stub-server-seed.json") {
    /** A request as received: path without the leading slash, body parsed from JSON (or, for an upload, the file's name, type and size). */
    data class Received(val method: String, val path: String, val query: Map<String, String?>, val body: Any?)

    /** A message the server sent: the e-mail endpoints (endpoint = request path) and "auth/forgot". */
    data class SentEmail(val endpoint: String, val to: List<String>, val subject: String, val body: Map<String, Any?>)

    private class Fail(val http: Int, message: String) : Exception(message)
    private class Session(val userId: Int, val clientId: Int, val access: String, val refresh: String, val loginAs: Boolean)
    private class StoredFile(val id: Int, val key: String, val name: String, val type: String, val bytes: ByteArray)
    private class Upload(val name: String, val type: String, val bytes: ByteArray)

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val server = MockWebServer()
    private val state: J
    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val pendingCodes = HashMap<Int, String>()
    private val sentCodes = HashMap<Int, String>()
    private val files = HashMap<Int, StoredFile>()
    private val random = Random()
    private var lastId = 90000

    val received: MutableList<Received> = CopyOnWriteArrayList()
    val emails: MutableList<SentEmail> = CopyOnWriteArrayList()

    init {
        val text = StubServer::class.java.getResourceAsStream(seedResource)!!.use { String(it.readBytes(), Charsets.UTF_8) }
        @Suppress("UNCHECKED_CAST")
        state = norm(json.fromJson(text)) as J
        projects().flatMap(::flat).forEach { it["contractorType"] = contractorType(it.obj("contractorType")?.int("contractorTypeId")) }
        inspections().forEach(::derive)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
    }

    /** Starts listening on 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = "http://127.0.0.1:${server.port}/"
        return base
    }

    // kept, not read from MockWebServer.port, whose lock shutdown() holds while it waits for the requests in hand
    private var base = ""

    fun shutdown() = server.shutdown()

    /** The bodies the endpoint at [path] (e.g. "inspection/findings") received, oldest first. */
    fun bodies(path: String): List<Any?> = received.filter { it.path == path.trim('/') }.map { it.body }

    /** The last MFA code sent to the user with this e-mail. */
    fun lastMfaCode(emailId: String): String? = synchronized(this) {
        users().firstOrNull { it["emailId"] == emailId }?.let { sentCodes[it.int("userId")] }
    }

    /** Invalidates every access token (refresh tokens stay valid), so the next call gets a 401. */
    fun expireAccessTokens() = synchronized(this) { sessions.clear() }

    /** Reads or changes the in-memory state (the seed file's tree) under the server's lock. */
    fun <T> edit(block: (MutableMap<String, Any?>) -> T): T = synchronized(this) { block(state).also { inspections().forEach(::derive) } }

    // ---- plumbing

    private fun norm(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList(), ::norm)
        is Double -> if (v == Math.rint(v) && Math.abs(v) < Int.MAX_VALUE) v.toInt() else v
        else -> v
    }

    private fun Map<String, Any?>.int(k: String) = (this[k] as? Number)?.toInt() ?: (this[k] as? String)?.toIntOrNull()
    private fun Map<String, Any?>.str(k: String) = this[k]?.toString()
    private fun Map<String, Any?>.bool(k: String) = this[k] as? Boolean
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.obj(k: String) = this[k] as? J
    @Suppress("UNCHECKED_CAST")
    private fun J.list(k: String): MutableList<J> = this[k] as? MutableList<J> ?: ArrayList<J>().also { this[k] = it }
    private fun J.fits(k: String, v: Int?) = int(k)?.takeIf { it > 0 }.let { it == null || it == v }

    private fun users() = state.list("users")
    private fun projects() = state.list("projects")
    private fun inspections() = state.list("inspections")
    private fun nextId() = ++lastId
    private fun uuid() = UUID.randomUUID().toString()

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private fun now(): String = format().format(Date())
    private fun date(v: Any?): Date? = (v as? String)?.let { s ->
        listOf("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")
            .firstNotNullOfOrNull { runCatching { SimpleDateFormat(it, Locale.US).parse(s) }.getOrNull() }
    } ?: (v as? Number)?.let { Date(it.toLong()) }

    private fun handle(req: RecordedRequest): MockResponse = synchronized(this) {
        val url = req.requestUrl!!
        val path = url.encodedPath.trim('/')
        val method = req.method ?: "GET"
        val bytes = req.body.readByteArray()
        val type = req.getHeader("Content-Type") ?: ""
        val upload = if (type.startsWith("multipart/")) multipart(bytes, type) else null
        val body = when {
            upload != null -> linkedMapOf<String, Any?>("fileName" to upload.name, "contentType" to upload.type, "size" to upload.bytes.size)
            bytes.isEmpty() -> null
            else -> runCatching { norm(json.fromJson(String(bytes, Charsets.UTF_8))) }.getOrElse { String(bytes, Charsets.UTF_8) }
        }
        received += Received(method, path, url.queryParameterNames.associateWith { url.queryParameter(it) }, body)
        try {
            route(method, path, url, body as? J ?: LinkedHashMap(), upload, req)
        } catch (f: Fail) {
            reply(f.http, wrap(f.http, f.message, null))
        } catch (e: RuntimeException) {
            reply(500, wrap(500, e.toString(), null))
        }
    }

    private fun multipart(bytes: ByteArray, type: String): Upload? {
        val boundary = type.substringAfter("boundary=", "").substringBefore(';').trim('"')
        if (boundary.isEmpty()) return null
        MultipartReader(Buffer().write(bytes), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: return null
                val name = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: continue
                return Upload(name, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
            }
        }
    }

    private fun wrap(http: Int, message: String?, data: Any?): J = linkedMapOf(
        "status" to when (http) { 200 -> "OK"; 400 -> "BAD_REQUEST"; 401 -> "UNAUTHORIZED"; 403 -> "FORBIDDEN"; 404 -> "NOT_FOUND"; else -> "ERROR" },
        "code" to http, "message" to message, "data" to data)

    private fun reply(http: Int, body: Any?) = MockResponse().setResponseCode(http)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(json.toJson(body).replace(BASE, base))

    private fun ok(data: Any?, message: String = "Success") = reply(200, wrap(200, message, data))

    // ---- routes

    private fun route(m: String, p: String, url: HttpUrl, b: J, up: Upload?, req: RecordedRequest): MockResponse {
        val key = "$m $p"
        fun on(pattern: String) = Regex(pattern.replace("{}", "(\\d+)")).matchEntire(key)?.groupValues?.drop(1)?.map { it.toInt() }
        fun q(name: String) = url.queryParameter(name)
        if (m == "GET" && p.startsWith("files/")) return file(p.removePrefix("files/"))
        on("GET reports/{}/.+")?.let { return report(it[0]) }
        when (key) {
            "POST auth/login" -> return login(b)
            "POST auth/token/refresh" -> return refresh(b)
            "POST auth/forgot" -> return forgot(b)
            "POST auth/googlesso", "POST auth/azuresso" -> throw Fail(400, "Single sign-on is not enabled on this server")
        }
        val s = req.headers.values("Authorization").map { it.removePrefix("Bearer").trim() }.firstNotNullOfOrNull { sessions[it] }
            ?: throw Fail(401, "Access token is missing or has expired")
        val u = users().firstOrNull { it.int("userId") == s.userId } ?: throw Fail(401, "Unknown user")
        when (key) {
            "POST auth/logout" -> {
                sessions.remove(s.access) // the refresh token stays valid: the fingerprint login renews the session with it
                state.list("devices").removeIf { it.int("userId") == s.userId && it["deviceTokenId"] == b["deviceTokenId"] }
                return ok(null, "Logged out")
            }
            "POST auth/otp" -> {
                val via = b.str("sendVia") ?: "sms"
                if (via != "sms" && via != "email") throw Fail(400, "sendVia must be sms or email")
                val code = String.format(Locale.US, "%06d", random.nextInt(1000000))
                pendingCodes[self(b, s)] = code; sentCodes[s.userId] = code
                return ok(mapOf("sendVia" to via), "Verification code sent to " + (if (via == "sms") u["phone"] else u["emailId"]))
            }
            "POST auth/verify" -> {
                val code = pendingCodes[self(b, s)]
                if (code == null || b.str("token")?.trim() != code) throw Fail(400, "Invalid verification code")
                pendingCodes.remove(s.userId)
                return ok(mapOf("user" to userOut(u, s)), "Verified")
            }
            "POST auth/change/password" -> {
                val old = b.str("password") ?: b.str("oldPassword") ?: b.str("currentPassword")
                val new = b.str("newPassword") ?: ""
                if (old != u["password"]) throw Fail(400, "The current password is incorrect")
                if (new.length < 5) throw Fail(400, "The new password is too short")
                if (new == old) throw Fail(400, "The new password must differ from the current one")
                u["password"] = new; u["hasChangePassword"] = true
                return ok(mapOf("user" to userOut(u, s)), "Password changed")
            }
            "POST auth/login/as" -> {
                val c = b.int("clientId") ?: 0
                if (c !in clientIds(u)) throw Fail(403, "You have no access to this client")
                sessions.remove(s.access); refreshTokens.remove(s.refresh)
                return ok(mapOf("user" to userOut(u, newSession(s.userId, c, true))))
            }
            "GET client/clients" -> return ok(mapOf("users" to clients(u)))
            "GET security/questions" -> return ok(mapOf("questions" to state.list("securityQuestions")))
            "GET user/security/questions" -> return ok(mapOf("questions" to u.list("securityAnswers")))
            "POST user/security/questions" -> {
                self(b, s)
                val answers = b.list("securityQuestionIds")
                val known = state.list("securityQuestions").map { it.int("securityQuestionId") }
                val ids = answers.map { it.int("securityQuestionId") }
                if (ids.size != 3 || ids.toSet().size != 3 || ids.any { it !in known } || answers.any { it.str("answer").isNullOrBlank() })
                    throw Fail(400, "Answer three different security questions")
                u["securityAnswers"] = answers.mapTo(ArrayList()) { linkedMapOf("securityQuestionId" to it.int("securityQuestionId"), "answer" to it.str("answer")!!.trim()) }
                u["isNewUser"] = false
                return ok(mapOf("user" to userOut(u, s)), "Security questions saved")
            }
            "PUT profile" -> {
                if (b.str("firstName").isNullOrBlank() || b.str("lastName").isNullOrBlank()) throw Fail(400, "First and last name are required")
                listOf("firstName", "lastName", "phone").forEach { k -> b.str(k)?.let { u[k] = it.trim() } }
                return ok(mapOf("user" to userOut(u, s)), "Profile updated")
            }
            "POST profile/image" -> {
                val f = store(up ?: throw Fail(400, "A file is required"), null)
                u["imagePath"] = url(f)
                return ok(mapOf("profileImagePath" to url(f)), "Profile image updated")
            }
            "POST register/devices" -> {
                val d = b.obj("deviceInfo") ?: throw Fail(400, "deviceInfo is required")
                state.list("devices").apply { removeIf { it["deviceTokenId"] == d["deviceTokenId"] } }.add(LinkedHashMap(d).apply { put("userId", s.userId) })
                return ok(null, "Device registered")
            }
            "GET inspection/m/common/data" -> {
                val c = client(s)
                return ok(mapOf("commonData" to linkedMapOf(
                    "contractors" to state.list("contractors").filter { it.int("clientId") == c }, "dropdowns" to state["dropdowns"],
                    "inspectionTypes" to types(c), "contractorTypes" to state["contractorTypes"], "riskLevels" to state["riskLevels"],
                    "findingFormSections" to state["findingFormSections"], "findingConfiguration" to config(c))))
            }
            "GET inspect/configure/negative-findings" -> return ok(mapOf("negativeFindingConfig" to config(client(s))))
            "POST inspection/m/projects" -> {
                val c = client(s)
                return ok(mapOf("projects" to page(projects().filter { it.int("clientId") == c }.sortedBy { it.int("projectId") }, b)))
            }
            "POST inspection/m/contractors" -> {
                val c = client(s)
                val search = (b.str("search") ?: b.str("searchKey") ?: b.str("companyName") ?: "").trim()
                val list = state.list("contractors").filter { it.int("clientId") == c && it.str("companyName").orEmpty().contains(search, true) }
                return ok(mapOf("contractors" to page(list.sortedBy { it.str("companyName")?.lowercase() }, b)))
            }
            "POST projects/contractor" -> return addContractor(b, s)
            "POST inspection" -> {
                val i = newInspection(client(s, b.int("clientId")), b.int("projectId"), b.int("inspectionTypeId"), s)
                date(b["inspectionDate"])?.let { i["inspectionDate"] = format().format(it) }
                derive(i)
                return ok(mapOf("inspection" to i), "Inspection created")
            }
            "POST inspection/m" -> return ok(mapOf("inspection" to saveInspection(b, s)), "Inspection saved")
            "POST inspection/m/fetch" -> return ok(fetch(b, s, "fetch"))
            "POST inspection/m/sync" -> return ok(fetch(b, s, "sync"))
            "POST inspection/m/assigned/fetch" -> return ok(fetch(b, s, "assigned"))
            "POST inspection/m/fetch/bytype" -> return ok(fetch(b, s, "bytype"))
            "POST inspection/findings", "PUT inspection/findings" -> {
                val i = inspection(b.int("inspectionId") ?: throw Fail(400, "inspectionId is required"), s)
                val f = saveFinding(i, b, s, m == "POST")
                derive(i)
                return ok(mapOf("inspectionFinding" to f), "Finding saved")
            }
            "POST inspection/findings/attachments/uploads" -> return ok(mapOf("attachment" to upload(q("type"), q("fileId")?.toIntOrNull(), up, s)))
            "POST inspection/m/unresolved/findings" -> {
                val list = unresolved(client(s, b.int("clientId"))).filter { (i, f) ->
                    b.fits("projectId", i.int("projectId")) && b.fits("inspectorId", inspectorOf(i, f)?.int("userId")) &&
                        b.fits("projectContractorId", f.int("projectContractorId")) && b.fits("inspectionTypeId", i.int("inspectionTypeId")) &&
                        b.fits("categoryId", f.int("categoryId"))
                }.map { it.second }.sortedByDescending { date(it["createdDate"]) }
                return ok(mapOf("inspectionFindings" to page(list, b, "inspectionFindings", 20)))
            }
            "GET inspect/dashboard/m/graphs" -> return ok(mapOf("userGraphs" to graphs(url, s)))
        }
        on("GET inspection/m/projects/{}")?.let { return ok(mapOf("project" to project(it[0], s))) }
        on("GET inspection/findings/{}")?.let { return ok(mapOf("inspectionFinding" to finding(it[0], s).second)) }
        on("DELETE inspection/findings/{}")?.let {
            val (i, f) = finding(it[0], s)
            i.list("inspectionFindings").remove(f)
            i["updatedDate"] = now(); derive(i)
            return ok(mapOf("inspectionFinding" to f), "Finding deleted")
        }
        on("POST inspection/findings/{}/attachments/upload")?.let {
            val (i, f) = finding(it[0], s)
            val type = q("type")
            if (type !in MEDIA) throw Fail(400, "Unknown attachment type $type")
            val file = up ?: throw Fail(400, "A file is required")
            val same = f.list("attachments").firstOrNull { a -> a["type"] == type && a["fileName"] == file.name }
            val a = same ?: linkedMapOf<String, Any?>("findingAttachmentId" to nextId(), "mobileUuid" to uuid(), "type" to type).also { a -> f.list("attachments") += a }
            describe(a, store(file, same?.int("fileId")))
            f["updatedDate"] = now(); i["updatedDate"] = now(); derive(i)
            return ok(mapOf("attachment" to a), "Attachment uploaded")
        }
        on("(?:POST|PUT) inspection/{}/findings/attachments/(?:recognition|accountability)")?.let {
            val i = inspection(it[0], s)
            val fid = b.int("inspectionFindingId") ?: throw Fail(400, "inspectionFindingId is required")
            val f = i.list("inspectionFindings").firstOrNull { f -> f.int("inspectionFindingId") == fid } ?: throw Fail(404, "Finding $fid not found")
            if (m == "POST") b.remove("findingAttachmentId") else if (b["findingAttachmentId"] == null) throw Fail(400, "findingAttachmentId is required")
            val a = saveAttachment(f, clean(b), p.substringAfterLast('/'))
            f["updatedDate"] = now(); i["updatedDate"] = now(); derive(i)
            return ok(mapOf("attachment" to a), "Form saved")
        }
        on("DELETE inspection/{}/findings/attachments/{}")?.let {
            val i = inspection(it[0], s)
            val (f, a) = attachmentIn(i, it[1])
            f.list("attachments").remove(a)
            f["updatedDate"] = now(); i["updatedDate"] = now(); derive(i)
            return ok(mapOf("attachment" to a), "Attachment deleted")
        }
        on("GET inspection/{}/findings/attachments/{}/urls")?.let {
            val a = attachmentIn(inspection(it[0], s), it[1]).second
            return ok(mapOf("attachmentUrl" to url(fileOf(a) ?: throw Fail(404, "This attachment has no file"))))
        }
        on("GET projects/{}/email/data")?.let { return ok(mapOf("emailData" to emailData(project(it[0], s), q("type"), q("contractorId")?.toIntOrNull(), u))) }
        on("PUT inspections/{}/(?:report|findings)/email")?.let { return sendEmail(inspection(it[0], s), b, p) }
        on("GET inspections/{}/report/pdf")?.let {
            inspection(it[0], s)
            val name = "Inspection-${it[0]}.pdf"
            return ok(mapOf("report" to mapOf("token" to uuid(), "fileName" to name, "filePath" to "${BASE}reports/${it[0]}/$name")))
        }
        on("GET inspection/m/clients/{}/unresolved/findings/filter")?.let {
            val all = unresolved(client(s, it[0]))
            return ok(mapOf("unresolvedFindingFliters" to mapOf(
                "inspectors" to all.mapNotNull { (i, f) -> inspectorOf(i, f) }.distinctBy { p -> p.int("userId") },
                "projects" to all.map { (i, _) -> linkedMapOf("projectId" to i["projectId"], "projectName" to i["projectName"]) }.distinct())))
        }
        on("GET inspection/m/clients/{}/unresolved/findings/count")?.let { return ok(mapOf("unresolvedFindingCount" to unresolved(client(s, it[0])).size)) }
        throw Fail(404, "No endpoint $m /$p")
    }

    // ---- users and sessions

    private fun login(b: J): MockResponse {
        val u = users().firstOrNull { it.str("emailId").equals(b.str("emailId")?.trim(), true) }
        if (u == null || u["password"] != b["password"]) throw Fail(400, "Invalid e-mail or password")
        if (u.bool("isActive") == false) throw Fail(403, "This account is inactive")
        val ids = clientIds(u)
        u["lastLoggedIn"] = now()
        return ok(mapOf("user" to userOut(u, newSession(u.int("userId")!!, if (ids.size == 1) ids[0] else 0, false))), "Logged in")
    }

    private fun refresh(b: J): MockResponse {
        val old = refreshTokens.remove(b.str("refreshToken") ?: "") ?: throw Fail(400, "Invalid or expired refresh token")
        sessions.remove(old.access)
        val s = newSession(old.userId, old.clientId, old.loginAs)
        return ok(mapOf("tokenResponse" to mapOf("accessToken" to s.access, "refreshToken" to s.refresh)))
    }

    private fun forgot(b: J): MockResponse {
        val u = users().firstOrNull { it.str("emailId").equals(b.str("emailId")?.trim(), true) } ?: throw Fail(404, "No account uses this e-mail")
        emails += SentEmail("auth/forgot", listOf(u.str("emailId")!!), "Reset your password", mapOf("resetToken" to uuid()))
        return ok(null, "A reset link was sent to ${u["emailId"]}")
    }

    private fun newSession(userId: Int, clientId: Int, loginAs: Boolean) =
        Session(userId, clientId, "at-" + uuid(), "rt-" + uuid(), loginAs).also { sessions[it.access] = it; refreshTokens[it.refresh] = it }

    private fun self(b: J, s: Session): Int {
        if (b.int("userId")?.takeIf { it > 0 }.let { it != null && it != s.userId }) throw Fail(403, "userId is not the signed-in user")
        return s.userId
    }

    private fun clientIds(u: J) = (u["clientIds"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() }
    private fun clients(u: J) = clientIds(u).mapNotNull { id -> state.list("clients").firstOrNull { it.int("clientId") == id } }

    private fun client(s: Session, asked: Int? = null): Int {
        val c = asked?.takeIf { it > 0 } ?: s.clientId
        if (c == 0) throw Fail(400, "Select a client first")
        if (c !in clientIds(users().first { it.int("userId") == s.userId })) throw Fail(403, "You have no access to client $c")
        return c
    }

    private fun userOut(u: J, s: Session): J = LinkedHashMap(u).apply {
        listOf("password", "clientIds", "securityAnswers").forEach { remove(it) }
        val client = clients(u).firstOrNull { it.int("clientId") == s.clientId }
        putAll(mapOf("clients" to clients(u), "clientId" to s.clientId, "loginAs" to s.loginAs, "token" to s.access, "refreshToken" to s.refresh,
            "companyName" to client?.get("companyName"), "logoUrl" to client?.get("logoPath")))
    }

    private fun person(id: Int?): J? = users().firstOrNull { it.int("userId") == id }?.let { u ->
        val full = "${u["firstName"]} ${u["lastName"]}"
        linkedMapOf("userId" to id, "firstName" to u["firstName"], "lastName" to u["lastName"], "name" to full, "fullName" to full, "emailId" to u["emailId"])
    }

    // ---- catalogue and projects

    private fun types(c: Int) = state.list("inspectionTypes").filter { it.int("clientId") == c }
    private fun config(c: Int) = state.list("findingConfigurations").firstOrNull { it.int("clientId") == c } ?: throw Fail(404, "No finding configuration")
    private fun contractorType(id: Int?) = state.list("contractorTypes").firstOrNull { it.int("contractorTypeId") == id }
    private fun tiers(pc: J): List<J> = listOf(pc) + pc.list("lowerTiers").flatMap(::tiers)
    private fun flat(p: J) = p.list("contractors").flatMap(::tiers)
    private fun project(id: Int, s: Session) = client(s).let { c -> projects().firstOrNull { it.int("projectId") == id && it.int("clientId") == c } }
        ?: throw Fail(404, "Project $id not found")

    private fun page(items: List<Any?>, b: J, key: String = "content", defaultSize: Int = 10): J {
        val size = b.int("pageSize")?.takeIf { it > 0 } ?: defaultSize
        val n = maxOf(b.int("pageNumber") ?: 0, 0)
        val pages = (items.size + size - 1) / size
        return linkedMapOf(key to items.drop(n * size).take(size), "totalElements" to items.size, "first" to (n == 0), "last" to (n >= pages - 1),
            "pageNumber" to n, "pageSize" to size, "totalPages" to pages)
    }

    private fun addContractor(b: J, s: Session): MockResponse {
        val c = client(s)
        val p = project(b.int("projectId") ?: throw Fail(400, "projectId is required"), s)
        val typeId = b.int("contractorTypeId") ?: 2
        val type = contractorType(typeId) ?: throw Fail(400, "Unknown contractor type $typeId")
        val directory = state.list("contractors")
        val company = b.int("contractorId")?.let { id -> directory.firstOrNull { it.int("contractorId") == id && it.int("clientId") == c } ?: throw Fail(404, "Contractor $id not found") }
            ?: b.str("companyName")?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
                directory.firstOrNull { it.int("clientId") == c && it.str("companyName").equals(name, true) }
                    ?: linkedMapOf<String, Any?>("contractorId" to nextId(), "clientId" to c, "companyName" to name, "federalEIN" to b["federalEIN"], "phone" to b["phone"]).also { directory += it }
            } ?: throw Fail(400, "Company name is required")
        val parentId = b.int("parentContractorId") ?: b.int("parentProjectContractorId") ?: b.int("parentId")
        val siblings = if (typeId == 3) (flat(p).firstOrNull { it.int("projectContractorId") == parentId } ?: flat(p).firstOrNull { it.int("contractorId") == parentId }
            ?: throw Fail(400, "The parent contractor is not on this project")).list("lowerTiers") else p.list("contractors")
        if (siblings.any { it["contractorId"] == company["contractorId"] }) throw Fail(400, "${company["companyName"]} is already on this project")
        val pc = linkedMapOf<String, Any?>("projectContractorId" to nextId(), "contractorId" to company["contractorId"], "companyName" to company["companyName"],
            "federalEIN" to company["federalEIN"], "contractorType" to type, "lowerTiers" to ArrayList<J>())
        siblings += pc
        p["updatedDate"] = now()
        return ok(mapOf("project" to p, "projectContractor" to pc), "Contractor added")
    }

    // ---- inspections and findings

    private fun inspection(id: Int, s: Session) = client(s).let { c -> inspections().firstOrNull { it.int("inspectionId") == id && it.int("clientId") == c } }
        ?: throw Fail(404, "Inspection $id not found")

    private fun finding(id: Int, s: Session): Pair<J, J> = client(s).let { c ->
        inspections().filter { it.int("clientId") == c }.firstNotNullOfOrNull { i -> i.list("inspectionFindings").firstOrNull { it.int("inspectionFindingId") == id }?.let { i to it } }
    } ?: throw Fail(404, "Finding $id not found")

    private fun attachmentIn(i: J, id: Int): Pair<J, J> = i.list("inspectionFindings")
        .firstNotNullOfOrNull { f -> f.list("attachments").firstOrNull { it.int("findingAttachmentId") == id }?.let { f to it } } ?: throw Fail(404, "Attachment $id not found")

    private fun newInspection(c: Int, projectId: Int?, typeId: Int?, s: Session): J {
        if (projects().none { it.int("projectId") == projectId && it.int("clientId") == c }) throw Fail(400, "Unknown project $projectId")
        if (types(c).none { it.int("inspectionTypeId") == typeId }) throw Fail(400, "Unknown inspection type $typeId")
        return linkedMapOf<String, Any?>("inspectionId" to nextId(), "clientId" to c, "projectId" to projectId, "inspectionTypeId" to typeId,
            "inspector" to linkedMapOf("userId" to s.userId), "inspectionDate" to now(), "updatedDate" to now(), "status" to "InProgress",
            "reportSent" to false, "assigned" to false, "inspectionFindings" to ArrayList<J>()).also { inspections() += it }
    }

    /** The app's local-only fields, which the server neither keeps nor sends back. */
    @Suppress("UNCHECKED_CAST")
    private fun clean(a: J): J = scrub(a) as J
    private fun scrub(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.filter { it.key !in LOCAL }.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to scrub(it.value) }
        is List<*> -> v.mapTo(ArrayList(), ::scrub)
        else -> v
    }

    private fun saveInspection(b: J, s: Session): J {
        val c = client(s, b.int("clientId"))
        val id = b.int("inspectionId")
        val i = if (id != null) inspection(id, s) else inspections().firstOrNull { it["clientUuid"] != null && it["clientUuid"] == b["localInspectionId"] }
            ?: newInspection(c, b.int("projectId"), b.int("inspectionTypeId"), s).apply { put("clientUuid", b["localInspectionId"]) }
        for (k in listOf("inspectionDate", "reviewedWith", "dueDate", "status", "reportSent")) if (b.containsKey(k)) i[k] = b[k]
        for (f in b.list("inspectionFindings")) {
            val fid = f.int("inspectionFindingId")
            if (f.bool("isArchived") == true) i.list("inspectionFindings").removeIf { fid != null && it.int("inspectionFindingId") == fid || f["mobileUuid"] != null && f["mobileUuid"] == it["mobileUuid"] }
            else saveFinding(i, f, s, true)
        }
        i["updatedDate"] = now()
        derive(i)
        return i
    }

    private fun saveFinding(i: J, b: J, s: Session, create: Boolean): J {
        val fs = i.list("inspectionFindings")
        val id = b.int("inspectionFindingId")
        var f = if (id != null) fs.firstOrNull { it.int("inspectionFindingId") == id } else fs.firstOrNull { b["mobileUuid"] != null && it["mobileUuid"] == b["mobileUuid"] }
        if (f == null && (id != null || !create)) throw Fail(404, "Finding ${id ?: ""} not found")
        val type = b.str("type") ?: f?.str("type")
        if (type !in setOf("POSITIVE", "NEGATIVE", "PREPLANNING")) throw Fail(400, "Unknown finding type $type")
        val pc = b.int("projectContractorId") ?: f?.int("projectContractorId")
        val project = projects().first { it.int("projectId") == i.int("projectId") }
        if (flat(project).none { it.int("projectContractorId") == pc }) throw Fail(400, "Contractor $pc is not on this project")
        if (f == null) f = linkedMapOf<String, Any?>("inspectionFindingId" to nextId(), "createdDate" to now(), "createdBy" to linkedMapOf("userId" to s.userId)).also { fs += it }
        for ((k, v) in clean(b)) if (k !in setOf("inspectionFindingId", "inspectionId", "createdBy", "createdDate", "attachments")) f[k] = v
        if (f["mobileUuid"] == null) f["mobileUuid"] = uuid()
        if (f.bool("isCorrected") == true && f["correctedDate"] == null) f["correctedDate"] = now()
        f["updatedDate"] = now(); i["updatedDate"] = now()
        for (a in b.list("attachments")) saveAttachment(f, clean(a), null)
        return f
    }

    private fun saveAttachment(f: J, a: J, form: String?): J? {
        val list = f.list("attachments")
        val id = a.int("findingAttachmentId")
        val fileId = a.int("fileId")
        var old = if (id != null) list.firstOrNull { it.int("findingAttachmentId") == id }
            else list.firstOrNull { a["mobileUuid"] != null && it["mobileUuid"] == a["mobileUuid"] } ?: list.firstOrNull { fileId != null && it.int("fileId") == fileId }
        if (a.bool("isArchived") == true) return old?.also { list.remove(it) }
        val type = form ?: a.str("type") ?: old?.str("type")
        if (type !in MEDIA && type != "recognition" && type != "accountability") throw Fail(400, "Unknown attachment type $type")
        if (type in MEDIA && (fileId ?: old?.int("fileId"))?.let { files[it] } == null) return null
        if (old == null) {
            if (id != null) throw Fail(404, "Attachment $id not found")
            old = linkedMapOf<String, Any?>("findingAttachmentId" to nextId()).also { list += it }
        }
        for ((k, v) in a) if (k != "findingAttachmentId") old[k] = v
        old["type"] = type; old["inspectionFindingId"] = f["inspectionFindingId"]
        if (old["mobileUuid"] == null) old["mobileUuid"] = uuid()
        fileOf(old)?.let { describe(old, it) }
        return old
    }

    /** Fills what the server works out itself: names, the inspector and authors, counts, file links. */
    private fun derive(i: J) {
        val p = projects().firstOrNull { it.int("projectId") == i.int("projectId") }
        val t = state.list("inspectionTypes").firstOrNull { it.int("inspectionTypeId") == i.int("inspectionTypeId") }
        i["projectName"] = p?.get("projectName"); i["inspectionTypeName"] = t?.get("name")
        i["inspector"] = person(i.obj("inspector")?.int("userId"))
        val fs = i.list("inspectionFindings")
        for (f in fs) {
            val cat = t?.list("categories")?.firstOrNull { it.int("categoryId") == f.int("categoryId") }
            listOf("inspectionId", "projectId", "projectName", "inspectionTypeId", "inspectionTypeName").forEach { f[it] = i[it] }
            f["contractorName"] = p?.let(::flat)?.firstOrNull { it.int("projectContractorId") == f.int("projectContractorId") }?.get("companyName")
            f["categoryText"] = cat?.get("name")
            f["checklistText"] = cat?.list("checklists")?.firstOrNull { it.int("checklistId") == f.int("checklistId") }?.get("text")
            f["createdBy"] = person(f.obj("createdBy")?.int("userId"))
            for (a in f.list("attachments")) { a["inspectionFindingId"] = f["inspectionFindingId"]; fileOf(a)?.let { describe(a, it) } }
        }
        val negative = fs.filter { it["type"] == "NEGATIVE" }
        i["noOfPositiveFindings"] = fs.count { it["type"] == "POSITIVE" }
        i["noOfNegativeFindings"] = negative.size
        i["noOfPrePlannings"] = fs.count { it["type"] == "PREPLANNING" }
        i["totalFindings"] = fs.size
        i["noOfUnresolvedFindings"] = negative.count { it.bool("isCorrected") != true }
    }

    private fun fetch(b: J, s: Session, mode: String): J {
        val c = client(s, b.int("clientId"))
        val assigned = mode == "assigned" || b.bool("wantAssigned") == true
        val type = b.int("inspectionTypeId")?.takeIf { it > 0 }
        if (mode == "bytype" && type == null) throw Fail(400, "inspectionTypeId is required")
        val since = date(b["syncDate"]); val start = date(b["startDate"]); val end = date(b["endDate"])
        val down = b.str("direction") != "UP"
        val list = inspections().filter { i ->
            val at = date(i["updatedDate"]) ?: Date(0)
            i.int("clientId") == c && (i.bool("assigned") == true) == assigned && (type == null || i.int("inspectionTypeId") == type) &&
                (!assigned || i.int("assignedToUserId").let { it == null || it == s.userId }) &&
                if (mode == "sync") (start == null || at.after(start)) && (end == null || !at.after(end))
                else since == null || if (down) at.before(since) else at.after(since)
        }.sortedByDescending { date(it["updatedDate"]) }
        val pg = page(list, b)
        @Suppress("UNCHECKED_CAST")
        val shown = pg["content"] as List<J>
        pg["syncDate"] = when {
            mode == "sync" -> b.str("endDate") ?: now()
            down -> shown.lastOrNull()?.str("updatedDate") ?: b.str("syncDate") ?: now()
            else -> now()
        }
        return linkedMapOf("inspections" to pg)
    }

    private fun unresolved(c: Int): List<Pair<J, J>> = inspections().filter { it.int("clientId") == c }
        .flatMap { i -> i.list("inspectionFindings").filter { it["type"] == "NEGATIVE" && it.bool("isCorrected") != true }.map { i to it } }

    private fun inspectorOf(i: J, f: J) = f.obj("createdBy") ?: i.obj("inspector")

    // ---- files, e-mail, report, trends

    private fun store(up: Upload, fileId: Int?): StoredFile {
        val id = fileId?.also { if (files[it] == null) throw Fail(404, "File $it not found") } ?: nextId()
        return StoredFile(id, "$id-${nextId()}-${up.name.replace(Regex("[^A-Za-z0-9._-]"), "_")}", up.name, up.type, up.bytes).also { files[id] = it }
    }

    private fun fileOf(a: J) = a.int("fileId")?.let { files[it] }
    private fun url(f: StoredFile) = "${BASE}files/${f.key}"

    private fun describe(a: J, f: StoredFile) {
        a["fileId"] = f.id; a["fileName"] = f.name; a["fileKey"] = f.key; a["fileUrl"] = url(f)
    }

    private fun upload(type: String?, fileId: Int?, up: Upload?, s: Session): J {
        if (type !in MEDIA) throw Fail(400, "Unknown attachment type $type")
        val file = store(up ?: throw Fail(400, "A file is required"), fileId)
        val c = client(s)
        val linked = inspections().filter { it.int("clientId") == c }.flatMap { it.list("inspectionFindings") }.flatMap { it.list("attachments") }
            .firstOrNull { it.int("fileId") == file.id }
        return (linked ?: linkedMapOf<String, Any?>("type" to type)).also { describe(it, file) }
    }

    private fun file(key: String): MockResponse {
        val f = files.values.firstOrNull { it.key == key } ?: throw Fail(404, "No such file")
        return MockResponse().setHeader("Content-Type", f.type).setBody(Buffer().write(f.bytes))
    }

    private fun emailData(p: J, type: String?, pcId: Int?, u: J): J {
        val contacts = p.list("contacts")
        fun contact(c: J) = linkedMapOf("contactId" to (c["contactId"] ?: c["projectContactId"]), "contractorId" to c["contractorId"], "userId" to c["userId"],
            "companyName" to c["companyName"], "firstName" to c["firstName"], "lastName" to c["lastName"], "emailId" to c["emailId"], "phone" to c["phone"],
            "isPrimary" to c["isPrimary"], "isSecondary" to c["isSecondary"], "dropdown" to c["jobTitle"], "idlh" to c["idlh"], "workHour" to c["workHour"])
        fun contractor(pc: J) = linkedMapOf("contractorId" to pc["contractorId"], "companyName" to pc["companyName"], "federalEIN" to pc["federalEIN"],
            "contactType" to pc.obj("contractorType")?.get("label"), "contacts" to contacts.filter { it["contractorId"] != null && it["contractorId"] == pc["contractorId"] }.map(::contact))
        val all = flat(p)
        val gc = all.filter { it.obj("contractorType")?.int("contractorTypeId") == 1 }
        val others = all.filter { it !in gc && (pcId == null || pcId <= 0 || it.int("projectContractorId") == pcId) }
        // a group lists contractors with their contacts, or (the owner's) no contractors but the owner's contacts
        fun group(label: String, name: String, cs: List<J>?, owners: List<J>?) = linkedMapOf("gcContact" to gc.firstOrNull()?.get("companyName"),
            "contractors" to cs?.map(::contractor), "ownerContacts" to owners?.map(::contact), "label" to label, "name" to name)
        val what = when (type) { "inspection" -> "Inspection report"; "accountability" -> "Accountability form"; "recognition" -> "Recognition form"; else -> "Unresolved finding" }
        return linkedMapOf("gcContact" to group("General Contractor", "gcContact", gc, null),
            "contractorContact" to group("Contractors", "contractorContact", others, null),
            "ownerContact" to group("Owner", "ownerContact", null, contacts.filter { it["contractorId"] == null }),
            "from" to u["emailId"], "subject" to "$what - ${p["projectName"]}")
    }

    private fun sendEmail(i: J, b: J, path: String): MockResponse {
        val to = (b["emailIds"] as? List<*>).orEmpty().map { it.toString().trim() }.filter { it.isNotEmpty() }
        if (to.isEmpty() || to.any { '@' !in it }) throw Fail(400, "Add at least one valid e-mail address")
        emails += SentEmail(path, to, b.str("subject") ?: "", LinkedHashMap(b))
        if (path.endsWith("report/email")) { i["reportSent"] = true; i["updatedDate"] = now() }
        return ok(null, "E-mail sent to ${to.size} recipient(s)")
    }

    private fun report(id: Int): MockResponse {
        val i = inspections().firstOrNull { it.int("inspectionId") == id } ?: throw Fail(404, "Inspection $id not found")
        val lines = listOf("Inspection report #$id", "Project: ${i["projectName"]}", "Type: ${i["inspectionTypeName"]}",
            "Inspector: ${i.obj("inspector")?.get("fullName")}", "Date: ${i["inspectionDate"]}",
            "Positive: ${i["noOfPositiveFindings"]}  Negative: ${i["noOfNegativeFindings"]}  Unresolved: ${i["noOfUnresolvedFindings"]}  Pre-planning: ${i["noOfPrePlannings"]}") +
            i.list("inspectionFindings").map { "${it["type"]} - ${it["contractorName"]} - ${it["description"] ?: ""}" }
        val text = lines.mapIndexed { n, l -> "BT /F1 11 Tf 50 ${760 - 16 * n} Td (${l.replace(Regex("[^ -~]"), "?").replace(Regex("([()\\\\])"), "\\\\$1")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { n, o -> pdf.length.also { pdf.append("${n + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf.toString().toByteArray(Charsets.ISO_8859_1)))
    }

    private fun graphs(url: HttpUrl, s: Session): List<J> {
        val c = client(s)
        fun q(k: String) = url.queryParameter(k)?.toIntOrNull()?.takeIf { it > 0 }
        val pcs = projects().flatMap(::flat)
        val company = q("contractors")?.let { id -> pcs.firstOrNull { it.int("projectContractorId") == id }?.int("contractorId") ?: -1 }
        val fs = inspections().filter { it.int("clientId") == c && (q("projects") ?: it.int("projectId")) == it.int("projectId") &&
            (q("inspectionTypes") ?: it.int("inspectionTypeId")) == it.int("inspectionTypeId") }
            .flatMap { it.list("inspectionFindings") }
            .filter { f -> company == null || pcs.firstOrNull { it.int("projectContractorId") == f.int("projectContractorId") }?.int("contractorId") == company }
        val negative = fs.filter { it["type"] == "NEGATIVE" }
        val types = listOf("POSITIVE" to "Positive", "NEGATIVE" to "Negative", "PREPLANNING" to "Pre-planning")
        val byCategory = negative.groupBy { it.str("categoryText") ?: "Uncategorised" }
        val risks = state.list("riskLevels")
        return listOf(
            graph(1, "findingsByType", "Findings by type", null, "column", types.map { it.second },
                listOf(series("Findings", types.map { t -> fs.count { it["type"] == t.first } })), null),
            graph(2, "negativeByCategory", "Negative findings by category", "Negative findings by checklist item", "bar", null,
                listOf(linkedMapOf("name" to "Categories", "colorByPoint" to true, "data" to byCategory.map { (k, v) -> linkedMapOf("name" to k, "y" to v.size, "drilldown" to k) })),
                linkedMapOf("series" to byCategory.map { (k, v) -> linkedMapOf("id" to k, "data" to v.groupBy { it.str("checklistText") ?: "General" }.map { (n, l) -> listOf(n, l.size) }) })),
            graph(3, "negativeByRiskLevel", "Negative findings by risk level", null, "column", risks.map { it.str("label") ?: "" },
                listOf(series("Negative findings", risks.map { r -> negative.count { it.int("riskLevelId") == r.int("id") } })), null))
    }

    private fun series(name: String, data: List<Int>): J = linkedMapOf("name" to name, "colorByPoint" to true, "data" to data)

    private fun graph(id: Int, name: String, label: String, drilldownLabel: String?, chart: String, categories: List<String>?, series: List<J>, drilldown: J?): J =
        linkedMapOf("graphId" to id, "name" to name, "label" to label, "drilldownLabel" to drilldownLabel,
            "graphType" to linkedMapOf("dropdownId" to id, "name" to chart, "label" to chart),
            "graphData" to linkedMapOf("chart" to mapOf("type" to chart), "description" to mapOf("text" to label),
                "xAxis" to (categories?.let { mapOf("categories" to it) } ?: mapOf("type" to "category")),
                "yAxis" to mapOf("description" to mapOf("text" to "Findings"), "min" to 0),
                "plotOptions" to mapOf("bar" to mapOf("dataLabels" to mapOf("enabled" to true), "colorByPoint" to true)),
                "legend" to mapOf("enabled" to false), "credits" to mapOf("enabled" to false), "series" to series, "drilldown" to drilldown))

    private companion object {
        /** Stands for the base URL in stored links; replaced when a response is written. */
        const val BASE = "@BASE@/"
        val MEDIA = setOf("image", "video", "audio", "other")
        val LOCAL = setOf("localInspectionId", "isSynced", "inspectionLocalId", "projectContractorLocalId", "icon", "filePath", "isEditable",
            "isEdited", "inspectionLocalFindingId", "ARFindingFormFieldID", "findingId", "findingLocalId")
    }
}
