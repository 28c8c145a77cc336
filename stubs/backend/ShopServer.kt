/*
 * Stand-in for the shop's REST backend that ClientService talks to (every route under /api/), and
 * for the online payment gateway (a plain page under /payment/, unpaid unless a test sets
 * store.gatewayPaid). Listens on loopback only; state lives in ShopStore, seeded from
 * /backend/store.json.
 *
 * Alone:      java -cp <target/classes>:<class path> backend.ShopServer <port>
 * In a test:  val server = ShopServer.start(port = 0); server.baseUrl; server.store; server.stop()
 */
package backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Request(
    val method: String, val path: String, val query: Map<String, String>, val form: Map<String, String>,
    private val headers: Headers
) {
    fun header(name: String): String? = headers.getFirst(name)
    fun param(name: String): String? = form[name] ?: query[name]

    val lang: String
        get() {
            val value = header("Accept-Language") ?: header("Accept")
            return if (value != null && value.trim().lowercase().startsWith("ar")) "ar" else "en"
        }

    val bearer: String?
        get() = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
}

class Reply(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8", val location: String? = null)

class ApiError(val status: Int, val body: Map<String, Any?>) : RuntimeException(body["message"]?.toString())

class ShopServer private constructor(val store: ShopStore, private val http: HttpServer, private val executor: ExecutorService) {

    val port: Int get() = http.address.port
    val rootUrl: String get() = "http://127.0.0.1:$port/"
    val baseUrl: String get() = rootUrl + "api/"

    private val routes = ShopRoutes(store) { orderId -> "${rootUrl}payment/$orderId" }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val request = read(ex)
            request.header("Accept-Language")?.let { store.lastAcceptLanguage = it }
            synchronized(store) {
                if (request.path.startsWith("/api/")) {
                    Reply(200, gson.toJson(routes.dispatch(request, request.path.removePrefix("/api/"))))
                } else if (request.path.startsWith("/payment/")) {
                    paymentPage(request.path.removePrefix("/payment/"))
                } else throw ApiError(404, mapOf("success" to false, "message" to "Not found"))
            }
        } catch (e: ApiError) {
            Reply(e.status, gson.toJson(e.body))
        } catch (e: Exception) {
            Reply(500, gson.toJson(mapOf("success" to false, "message" to (e.message ?: e.toString()))))
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", reply.contentType)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun paymentPage(rest: String): Reply {
        val parts = rest.split("/")
        val order = store.orders.find { it.id.toString() == parts[0] }
            ?: throw ApiError(404, mapOf("success" to false, "message" to "Order not found"))
        return when {
            parts.getOrNull(1) == "success" -> html("Payment received", """{"success":true}""")
            store.gatewayPaid -> {
                order.statusCode = ShopRoutes.STATUS_PAID
                Reply(302, "", "text/html; charset=utf-8", "${rootUrl}payment/${order.id}/success")
            }
            else -> html("Payment of order ${order.id}: ${ShopStore.money(order.total)} KWD", """{"success":false}""")
        }
    }

    private fun html(title: String, result: String) = Reply(
        200, "<html><head><title>$title</title></head><body><h1>$title</h1><pre>$result</pre></body></html>",
        "text/html; charset=utf-8"
    )

    companion object {
        private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, store: ShopStore = ShopStore.load()): ShopServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newCachedThreadPool()
            http.executor = executor
            val server = ShopServer(store, http, executor)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Shop backend at ${server.baseUrl}")
        }

        private fun read(ex: HttpExchange): Request {
            val body = ex.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8)
            return Request(ex.requestMethod.uppercase(), ex.requestURI.path, decode(ex.requestURI.rawQuery), decode(body), ex.requestHeaders)
        }

        private fun decode(raw: String?): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            if (raw.isNullOrEmpty()) return map
            for (pair in raw.split("&")) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val value = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                map[key] = if (key.endsWith("[]") && map.containsKey(key)) map[key] + "," + value else value
            }
            return map
        }
    }
}
