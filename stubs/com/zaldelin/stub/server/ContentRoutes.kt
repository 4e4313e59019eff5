// Part of the server stand-in (GateServer): education (dashboard, courses, lessons, webinars, guides) with
// the user's progress, documents, notifications and messages.
package com.zaldelin.stub.server

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray

private const val EDU_PAGE = 10

fun GateData.edu() = seed.o("edu")

fun GateData.eduCategory(uuid: String) = edu().objs("categories").firstOrNull { it.s("uuid") == uuid }?.without("type")

fun GateData.lessons(course: JsonObject) = course.objs("modules").flatMap { it.objs("lessons") }

fun GateData.lessonProgress(user: UserRec?, uuid: String) =
    user?.progress?.get(uuid)?.let { (status, position) -> obj("status" to status, "lastPositionSec" to position) }

fun GateData.lessonJson(l: JsonObject, user: UserRec?, c: Call) = obj(
    "uuid" to l.s("uuid"), "title" to l.s("title"), "order" to l.l("order"), "description" to l.sn("description"),
    "content" to obj("coverUrl" to "${c.base}/img/${l.s("color").ifEmpty { "5e35b1" }}.png", "duration" to l.l("duration"), "sourceUrl" to "${c.base}/page/video/${l.s("uuid")}"),
    "progress" to lessonProgress(user, l.s("uuid")), "attachments" to l.objs("attachments").map { a -> obj("uuid" to a.s("uuid"), "type" to "upload",
        "title" to a.s("title"), "publicUrl" to "${c.base}/guides/${a.s("guide")}.pdf", "mimeType" to "application/pdf", "sizeBytes" to guidePdf(a.s("guide")).size) },
)

fun GateData.courseStatus(course: JsonObject, user: UserRec?): JsonObject? {
    val done = lessons(course).count { user?.progress?.get(it.s("uuid"))?.first == "completed" }
    val started = lessons(course).any { user?.progress?.containsKey(it.s("uuid")) == true }
    return if (!started) null else obj("completedLessonsCount" to done, "status" to if (done == lessons(course).size) "completed" else "in_progress")
}

fun GateData.courseJson(course: JsonObject, user: UserRec?, c: Call, full: Boolean) = obj(
    "uuid" to course.s("uuid"), "category" to eduCategory(course.s("category")), "title" to course.s("title"),
    "coverUrl" to "${c.base}/img/${course.s("color")}.png", "restrictions" to obj("passed" to true, "conditions" to emptyList<Any>()),
    "lessonsCount" to lessons(course).size, "progress" to courseStatus(course, user), "lessonsSequence" to course.b("lessonsSequence"),
    "totalDurationSec" to lessons(course).sumOf { it.l("duration") }, "description" to course.s("description"), "fillColorCode" to course.sn("fillColorCode"),
    "modules" to if (!full) null else course.objs("modules").map { m ->
        obj("uuid" to m.s("uuid"), "title" to m.s("title"), "order" to m.l("order"), "lessons" to m.objs("lessons").map { lessonJson(it, user, c) })
    },
    "quizzes" to if (!full) null else course.strs("quizzes").map { quizJson(quiz(it), user) },
)

/** How long the video service's videos run: a short clip stands for each lesson's and record's video. */
const val CLIP_SECONDS = 4

/** The video service's record of a lesson's or a webinar record's video (the player looks it up by the id that ends its source URL). */
fun GateData.video(id: String, c: Call): JsonObject {
    (edu().objs("courses").flatMap { lessons(it) } + edu().objs("webinars").filter { it.b("hasRecord") }).firstOrNull { it.s("uuid") == id }
        ?: fail(404, "No such video")
    return obj("source" to "${c.base}/media/$id.wav", "duration" to CLIP_SECONDS)
}

/** A video's stream: CLIP_SECONDS of silence as 16-bit mono PCM in a WAV file, which the player plays without a decoder. */
fun clip(): ByteArray {
    val rate = 8000
    val data = rate * 2 * CLIP_SECONDS
    return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray()); putInt(16)
        putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
        put("data".toByteArray()); putInt(data)
    }.array()
}

fun GateData.webinarJson(w: JsonObject, user: UserRec?, c: Call) = obj(
    "uuid" to w.s("uuid"), "category" to eduCategory(w.s("category")), "title" to w.s("title"), "coverUrl" to "${c.base}/img/${w.s("color")}.png",
    "restrictions" to obj("passed" to true, "conditions" to emptyList<Any>()), "link" to w.s("link"), "startsAt" to w.s("startsAt"),
    "duration" to w.l("duration"), "progress" to lessonProgress(user, w.s("uuid")), "hasRecord" to w.b("hasRecord"),
    "recordUrl" to if (w.b("hasRecord")) "${c.base}/page/video/${w.s("uuid")}" else null, "description" to w.sn("description"),
)

fun GateData.guideJson(g: JsonObject, c: Call) = obj("uuid" to g.s("uuid"), "category" to eduCategory(g.s("category")), "title" to g.s("title"),
    "description" to g.s("description"), "coverUrl" to "${c.base}/img/${g.s("color")}.png", "link" to "${c.base}/guides/${g.s("uuid")}.pdf")

/** A guide's PDF: one A4 page that names the guide. */
fun GateData.guidePdf(uuid: String): ByteArray {
    val guide = edu().objs("guides").firstOrNull { it.s("uuid") == uuid } ?: fail(404, "No such guide")
    val text = "BT /F1 24 Tf 72 760 Td (Guide ${guide.s("uuid")}) Tj ET"
    val objects = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
        "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
        "<</Length ${text.length}>>\nstream\n$text\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

fun <T> eduPage(list: List<T>, page: Int) = list.page((page.coerceAtLeast(1) - 1) * EDU_PAGE, EDU_PAGE)

/** A webinar is upcoming until it has started and run its length. */
fun isUpcoming(w: JsonObject) = runCatching { LocalDateTime.parse(w.s("startsAt")).plusSeconds(w.l("duration")) > LocalDateTime.now() }.getOrDefault(false)

fun GateData.updateProgress(c: Call, uuid: String): JsonObject {
    val user = c.me
    val old = user.progress[uuid]
    // A completed item stays completed; positions only move on.
    val status = if (old?.first == "completed") "completed" else c.qs("status").ifEmpty { "in_progress" }
    user.progress[uuid] = status to maxOf(c.ql("position"), old?.second ?: 0)
    return lessonProgress(user, uuid)!!
}

fun GateData.documentJson(d: JsonObject) = d.with("type" to seed.objs("documentKinds").firstOrNull { it.s("id") == d.s("kindId") },
    "country" to seed.objs("documentCountries").firstOrNull { it.s("countryCode") == d.s("countryCode") })

fun GateData.saveDocument(c: Call, id: String?): JsonObject {
    val user = c.me
    val model = Json.parseToJsonElement(c.parts["model"] ?: "{}") as JsonObject
    val kind = seed.objs("documentKinds").firstOrNull { it.s("id") == model.s("kindId") } ?: return obj("success" to false, "message" to "Неизвестный тип документа")
    if (model.s("number").isBlank()) return obj("success" to false, "message" to "Укажите номер")
    if (kind.b("needScan") && c.parts.keys.none { it.startsWith("file") } && id == null) return obj("success" to false, "message" to "Приложите скан документа")
    val old = user.documents.firstOrNull { it.s("id") == id }
    val files = c.parts.filterKeys { it.startsWith("file") }.values.map { obj("id" to nextId(), "fileName" to it, "presignPath" to "${c.base}/img/bdbdbd.png") }
    val doc = obj("id" to (id ?: nextId().toString()), "kindId" to kind.s("id"), "name" to kind.s("name"), "number" to model.s("number"),
        "checked" to kind.b("autoChecked"), "serial" to model.sn("serial"), "countryCode" to model.s("countryCode").ifEmpty { c.country.s("isocode") },
        "attachment" to (old?.objs("attachment").orEmpty() + files))
    if (old != null) user.documents[user.documents.indexOf(old)] = doc else user.documents += doc
    return obj("success" to true)
}

fun GateData.quiz(uuid: String?) = edu().objs("quizzes").firstOrNull { it.s("uuid") == uuid } ?: fail(404, "No such quiz")

/** A course's quiz with the user's status: not started until an attempt is graded, then passed or failed. */
fun quizJson(quiz: JsonObject, user: UserRec?) = obj("uuid" to quiz.s("uuid"), "status" to (user?.progress?.get(quiz.s("uuid"))?.first ?: "not_started"),
    "title" to quiz.s("title"), "requiredCorrectAnswers" to quiz.i("requiredCorrectAnswers"), "description" to quiz.sn("description"),
    "questionsCount" to quiz.objs("questions").size, "estimatedDurationMinutes" to quiz.i("estimatedDurationMinutes"))

/** The answers of an attempt against the quiz's correct options: a question is right when exactly its correct options are chosen. */
fun GateData.gradeQuiz(c: Call): JsonObject {
    val quiz = quiz(c.q("id"))
    val chosen = Json.parseToJsonElement(String(c.body)).jsonArray.filterIsInstance<JsonObject>()
        .associate { it.s("question_uuid") to it.strs("selected_option_uuids").toSet() }
    val questions = quiz.objs("questions").mapIndexed { i, q ->
        val selected = chosen[q.s("uuid")].orEmpty()
        val right = q.objs("options").filter { it.b("correct") }.map { it.s("uuid") }.toSet()
        obj("uuid" to q.s("uuid"), "text" to q.s("text"), "type" to q.s("type"), "isCorrect" to (selected == right), "number" to i + 1,
            "options" to q.objs("options").map { o ->
                obj("uuid" to o.s("uuid"), "text" to o.s("text"), "isCorrect" to o.b("correct"), "selected" to (o.s("uuid") in selected), "comment" to o.sn("comment"))
            })
    }
    val correct = questions.count { it.b("isCorrect") }
    val passed = correct >= quiz.i("requiredCorrectAnswers")
    c.me.progress[quiz.s("uuid")] = (if (passed) "passed" else "failed") to correct.toLong()
    // The result's talk: each question, the answers chosen (red when wrong) and their comments
    val bubbles = questions.flatMap { q ->
        val right = q.b("isCorrect")
        listOf(obj("uuid" to q.s("uuid"), "text" to q.s("text"), "titleNumber" to q.i("number").toString(), "type" to "QUESTION", "isCorrectQuestion" to right)) +
            q.objs("options").filter { it.b("selected") }.flatMap { o ->
                listOfNotNull(obj("uuid" to q.s("uuid"), "text" to o.s("text"), "isRed" to !o.b("isCorrect"), "type" to "ANSWER", "isCorrectQuestion" to right),
                    o.sn("comment")?.let { obj("uuid" to q.s("uuid"), "text" to it, "isRed" to !o.b("isCorrect"), "type" to if (o.b("isCorrect")) "COMMENT" else "RED_COMMENT", "isCorrectQuestion" to right) })
            }
    }
    return obj("uuid" to c.qs("attemptId"), "totalQuestions" to questions.size, "correctAnswers" to correct, "isPassed" to passed, "questions" to questions, "bubbleHelpers" to bubbles)
}

/** The stories by period with the categories; a category id keeps only its stories and marks it selected. */
fun GateData.storiesCollection(id: String?): JsonObject {
    val collection = seed.o("storiesCollection")
    fun keep(stories: List<JsonObject>) = stories.filter { id.isNullOrEmpty() || it.s("category") == id }
    return obj("categoriesList" to collection.objs("categories").map { it.with("selected" to (it.s("categoryId") == id)) },
        "periods" to collection.objs("periods").map { it.with("stories" to keep(it.objs("stories")), "unpackingStories" to keep(it.objs("unpackingStories"))) })
}

fun GateData.userMessages(user: UserRec) = messages.filter { it.s("to") == user.number }.sortedByDescending { it.s("date") }

fun GateData.setMessageStatus(id: String, status: String) {
    val i = messages.indexOfFirst { it.s("messageId") == id }
    if (i >= 0) messages[i] = messages[i].with("status" to status)
}

fun GateData.contentRoutes(): Map<String, (Call) -> Any?> = mapOf(
    "v4/edu/dashboard" to { c ->
        val user = c.me
        obj("courses" to edu().objs("courses").take(3).map { courseJson(it, user, c, false) },
            "webinars" to edu().objs("webinars").filter { isUpcoming(it) }.take(3).map { webinarJson(it, user, c) },
            "productGuides" to edu().objs("guides").take(3).map { guideJson(it, c) })
    },
    "v4/edu/getCategories" to { c -> obj("items" to edu().objs("categories").filter { it.s("type") == c.q("type") }.map { it.without("type") }) },
    "v4/edu/getCourses" to { c ->
        val user = c.me
        val exclude = c.query("excludeProgress")
        val list = edu().objs("courses").filter { course ->
            val status = courseStatus(course, user)?.s("status")
            (c.q("category").isNullOrEmpty() || course.s("category") == c.q("category") || eduCategory(course.s("category"))?.s("slug") == c.q("category")) &&
                (c.q("progress").isNullOrEmpty() || status == c.q("progress") || (c.q("progress") == "started" && status != null)) && status !in exclude
        }
        val (page, more) = eduPage(list, c.qi("page", 1))
        obj("items" to page.map { courseJson(it, user, c, false) }, "page" to c.qi("page", 1), "hasNextPage" to more)
    },
    "v4/edu/getCourse" to { c -> courseJson(edu().objs("courses").firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such course"), c.me, c, true) },
    "v4/edu/getLesson" to { c ->
        lessonJson(edu().objs("courses").flatMap { lessons(it) }.firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such lesson"), c.me, c)
    },
    "v4/edu/updateLessonProgress" to { c ->
        edu().objs("courses").flatMap { lessons(it) }.firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such lesson")
        updateProgress(c, c.qs("id"))
    },
    "v4/edu/getCourseCertificate" to { c ->
        val course = edu().objs("courses").firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such course")
        if (courseStatus(course, c.me)?.s("status") != "completed") fail(400, "Курс не пройден")
        // The certificate is an image, which the program shows and keeps (certificate.png): a plain one of the course's colour
        obj("certificateUrl" to "${c.base}/img/${course.s("color")}.png")
    },
    "v4/edu/getWebinars" to { c ->
        val user = c.me
        var list = edu().objs("webinars").filter { w ->
            (c.qs("status") != "upcoming" || isUpcoming(w)) && (c.qs("status") != "archived" || !isUpcoming(w)) &&
                (c.q("category").isNullOrEmpty() || w.s("category") == c.q("category")) && w.s("title").contains(c.qs("search"), true)
        }.sortedBy { it.s("startsAt") }
        if (c.q("sort") == "-starts_at") list = list.reversed()
        val (page, more) = eduPage(list, c.qi("page", 1))
        obj("items" to page.map { webinarJson(it, user, c) }, "page" to c.qi("page", 1), "hasNextPage" to more)
    },
    "v4/edu/getWebinar" to { c -> webinarJson(edu().objs("webinars").firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such webinar"), c.me, c) },
    "v4/edu/updateWebinarProgress" to { c ->
        edu().objs("webinars").firstOrNull { it.s("uuid") == c.q("id") } ?: fail(404, "No such webinar")
        updateProgress(c, c.qs("id"))
    },
    "v4/edu/getGuides" to { c ->
        val list = edu().objs("guides").filter { g ->
            (c.qs("category").isEmpty() || g.s("category") == c.qs("category") || eduCategory(g.s("category"))?.s("slug") == c.qs("category")) &&
                (g.s("title") + " " + g.s("description")).contains(c.qs("search"), true)
        }
        val (page, more) = eduPage(list, c.qi("page", 1))
        obj("items" to page.map { guideJson(it, c) }, "page" to c.qi("page", 1), "hasNextPage" to more)
    },
    "v4/edu/syncProgress" to { c -> c.me; obj("success" to true) },
    "v4/edu/startQuiz" to { c ->
        val quiz = quiz(c.q("id"))
        c.me
        // An attempt opens on its first question; the last one is marked, and each option says whether it is a single choice
        val questions = quiz.objs("questions")
        obj("uuid" to UUID.randomUUID().toString(), "isNeedSend" to false, "questions" to questions.mapIndexed { i, q ->
            obj("uuid" to q.s("uuid"), "text" to q.s("text"), "type" to q.s("type"), "number" to i + 1, "isSelected" to (i == 0), "isLast" to (i == questions.lastIndex),
                "options" to q.objs("options").map { obj("uuid" to it.s("uuid"), "text" to it.s("text"), "isSingle" to (q.s("type") == "single")) })
        })
    },
    "v4/edu/submitQuiz" to { c -> gradeQuiz(c) },
    "v4/stories/getCollection" to { c -> withBase(storiesCollection(c.q("id")), c) },
    "v4/document/countries" to { c -> obj("data" to seed.objs("documentCountries").filter { it.b("resident") == c.qb("resident") || !c.qb("resident") }.map { it.without("resident") }) },
    "v4/document/types" to { c ->
        obj("data" to seed.objs("documentKinds").filter { k ->
            (k.b("resident") == c.qb("resident")) && (c.q("countryCode") == null || k.strs("countries").isEmpty() || c.q("countryCode") in k.strs("countries"))
        }.map { it.without("resident", "countries") })
    },
    "v4/document/list" to { c ->
        val docs = c.me.documents
        val (page, more) = docs.page(c.qi("page") * 20, 20)
        obj("content" to page.map { obj("id" to it.s("id"), "checked" to it.b("checked"), "kindId" to it.s("kindId"), "name" to it.s("name"), "number" to it.s("number")) },
            "totalElements" to docs.size, "hasNextPage" to more)
    },
    "v4/document/get" to { c -> documentJson(c.me.documents.firstOrNull { it.s("id") == c.q("documentId") } ?: fail(404, "No such document")) },
    "v4/document/create" to { c -> saveDocument(c, null) },
    "v4/document/edit" to { c ->
        val id = c.parts["id"]?.trim('"') ?: fail(400, "No id")
        c.me.documents.firstOrNull { it.s("id") == id } ?: fail(404, "No such document")
        saveDocument(c, id)
    },
    "v4/document/delete" to { c -> obj("success" to c.me.documents.removeIf { it.s("id") == c.q("documentId") && !it.b("checked") }) },
    "v4/getMessages" to { c ->
        val user = c.me
        val (page, more) = userMessages(user).page(c.qi("offset"), pageSize())
        obj("data" to page.map { it.without("to") }, "hasNextPage" to more)
    },
    "v4/getUnreadMessagesCount" to { c ->
        val count = userMessages(c.me).count { it.s("status") == "NEW" }
        obj("success" to true, "count" to count, "unreadCount" to count)
    },
    "v4/updateMessageStatuses" to { c ->
        val user = c.me
        c.json.objs("statuses").forEach { s -> if (userMessages(user).any { it.s("messageId") == s.s("id") }) setMessageStatus(s.s("id"), s.s("status")) }
        obj("success" to true)
    },
    "v3/setMessageInfo" to { c ->
        if (c.q("read") == "true") setMessageStatus(c.qs("messageId"), "READED")
        obj("success" to true)
    },
)
