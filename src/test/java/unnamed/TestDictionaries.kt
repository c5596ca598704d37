/*
 * Writes one sample dictionary, a header with the given title plus four headwords with
 * tab-indented definitions, into a directory it creates first. Each writer returns the file it
 * wrote, as a plain .dsl, a dictzip .dsl.dz or a gzip .dsl.gz.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

/** Small DSL dictionaries written in the forms the app reads. */
object TestDictionaries {
    fun text(title: String, extra: String = "") = "#NAME \"$title\"\n#INDEX_LANGUAGE \"English\"\n#CONTENTS_LANGUAGE \"English\"\n\n" +
        "Hello\n\t[m1]a greeting[/m]\nCafé\n\ta place for coffee\nworld\n\tthe earth\nwell-known\n\tfamous\n$extra"

    /** A plain .dsl, alone in its folder. */
    fun plain(dir: File, name: String, title: String, extra: String = ""): File {
        val file = File(dir.apply { mkdirs() }, "$name.dsl")
        file.writeText(text(title, extra))
        return file
    }

    fun dictzip(source: File, target: File): File {
        FileOutputStream(target).use { out ->
            DictZip.compress(source.inputStream(), out, source.length(), source.name) {}
        }
        return target
    }

    fun dz(dir: File, name: String, title: String): File {
        val plain = File(dir.apply { mkdirs() }, "$name.tmp").apply { writeText(text(title)) }
        // The .tmp source is deleted only after dictzip has returned, so of the two files only the
        // .dsl.dz remains.
        return dictzip(plain, File(dir, "$name.dsl.dz")).also { plain.delete() }
    }

    fun gz(dir: File, name: String, title: String): File {
        val file = File(dir.apply { mkdirs() }, "$name.dsl.gz")
        // toByteArray encodes UTF-8, as writeText does, so Café has the same bytes in every form.
        GZIPOutputStream(FileOutputStream(file)).use { ByteArrayInputStream(text(title).toByteArray()).copyTo(it) }
        return file
    }
}
