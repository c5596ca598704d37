package unnamed

import org.json.JSONObject

/** A dictionary source: where one dictionary file is downloaded from, and whether it is picked. */
data class Organization(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val address: String,
    @JvmField val selected: Boolean = true,
) {
    companion object : KSerializer {
        fun serializer(): KSerializer = this

        override fun toJson(value: Any?): Any {
            val o = value as Organization
            return JSONObject().put("id", o.id).put("name", o.name).put("address", o.address).put("selected", o.selected)
        }

        override fun fromJson(json: Any?): Any {
            val o = json as JSONObject
            return Organization(o.getString("id"), o.optString("name"), o.getString("address"), o.optBoolean("selected", true))
        }

        /** Kotlin's copy with a default mask: a set bit keeps that field (1 id, 2 name, 4 address, 8 selected). */
        @JvmStatic
        fun copy(o: Organization, id: String?, address: String?, mask: Int): Organization = o.copy(
            id = if (mask and 1 != 0 || id == null) o.id else id,
            address = if (mask and 4 != 0 || address == null) o.address else address,
        )
    }
}

object OrganizationCompanion {
    /** Trims the address and drops trailing slashes. */
    @JvmStatic
    fun normalize(address: String): String = address.trim().trimEnd('/')

    /** A relative address can be resolved against either endpoint. */
    @JvmStatic
    fun hasFallback(address: String): Boolean = !isAbsolute(address) && normalize(address).isNotEmpty()

    /** The address as a URL, relative ones against [endpoint]; null when there is none. */
    fun resolve(endpoint: String, address: String): String? {
        val a = normalize(address)
        if (isAbsolute(a)) return a
        if (endpoint.isBlank() || a.isEmpty()) return null
        return endpoint.trimEnd('/') + "/" + a.trimStart('/')
    }

    private fun isAbsolute(address: String) =
        address.trim().let { it.startsWith("http://", true) || it.startsWith("https://", true) }
}

/**
 * The download base URLs, set through the system properties `research.download.primary` and
 * `research.download.secondary` (the secondary falls back to the primary); none is built in.
 */
object Endpoints {
    const val PRIMARY_PROPERTY = "research.download.primary"
    const val SECONDARY_PROPERTY = "research.download.secondary"

    @JvmStatic
    fun primary(): String = System.getProperty(PRIMARY_PROPERTY, "")

    @JvmStatic
    fun secondary(): String = System.getProperty(SECONDARY_PROPERTY) ?: primary()
}

enum class Availability { AVAILABLE, NOT_FOUND, UNKNOWN }
