// DSL reading (encoding, header, headwords, article offsets) and dictzip reading and writing.
package unnamed

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * A dictzip file: gzip whose extra field "RA" lists the compressed size of each chunk of
 * [chunkLength] uncompressed bytes, so any offset is read by inflating one chunk.
 */
class DictZip private constructor(private val file: RandomAccessFile, val chunkLength: Int, sizes: IntArray, dataStart: Long) : Closeable {
    /**
     * Running sums of the chunk sizes: offsets[i] is where chunk i starts in the file, and
     * offsets[chunkCount] is where the last chunk ends. For example, data starting at 40 with
     * sizes 100 and 80 gives 40, 140, 220.
     */
    private val offsets = LongArray(sizes.size + 1).also { o -> o[0] = dataStart; for (i in sizes.indices) o[i + 1] = o[i] + sizes[i] }
    val chunkCount = sizes.size
    /**
     * A one-entry cache: the index of the chunk inflated last (-1 for none) and its bytes, so
     * repeated reads within one chunk inflate it once.
     */
    private var cached = -1
    private var chunk = ByteArray(0)

    /** The uncompressed bytes of chunk [index]. */
    @Synchronized
    fun chunk(index: Int): ByteArray {
        // The lock covers the shared file pointer and this cache, so one caller's seek and read
        // can't interleave with another's.
        if (index == cached) return chunk
        val input = ByteArray((offsets[index + 1] - offsets[index]).toInt())
        file.seek(offsets[index])
        file.readFully(input)
        // Raw deflate without a zlib wrapper, matching the chunks that compress writes with a
        // nowrap Deflater.
        val inflater = Inflater(true)
        val out = ByteArrayOutputStream(chunkLength)
        val buf = ByteArray(8192)
        try {
            inflater.setInput(input)
            while (!inflater.finished()) {
                val n = inflater.inflate(buf)
                // Inner chunks end with a full flush, not a final block, so finished() never turns
                // true for them. The loop stops once the input is used up and nothing more comes
                // out.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buf, 0, n)
            }
        } finally {
            inflater.end()
        }
        chunk = out.toByteArray()
        cached = index
        return chunk
    }

    override fun close() = file.close()

    companion object {
        // The uncompressed size of every chunk but the last. It must fit in the 16-bit chunk
        // length field of the RA subfield.
        private const val CHUNK = 58315

        @JvmStatic
        fun isDictZip(path: String): Boolean =
            try { RandomAccessFile(path, "r").use { isDictZip(it) } } catch (e: IOException) { false }

        /** The header has an RA field and the chunks it lists fit in the file. */
        @JvmStatic
        fun isDictZip(file: RandomAccessFile): Boolean = try {
            // Header errors, a file that isn't gzip and a short file all throw IOException, which
            // gives false. For example, a start of 40 with sizes 100 and 80 needs a file of at
            // least 220 bytes.
            val (sizes, start) = readHeader(file)
            sizes.isNotEmpty() && start + sizes.sumOf { it.toLong() } <= file.length()
        } catch (e: IOException) {
            false
        }

        @JvmStatic
        fun open(path: String): DictZip {
            val file = RandomAccessFile(path, "r")
            try {
                val (sizes, start, chunkLength) = readHeader(file)
                // A zero chunk length is rejected here because DictZipInputStream divides
                // positions by it.
                if (sizes.isEmpty() || chunkLength == 0) throw IOException("Not a dictzip file: $path")
                return DictZip(file, chunkLength, sizes, start)
            } catch (e: Exception) {
                // The file is closed on any failure, since no DictZip takes ownership of it.
                file.close()
                throw e
            }
        }

        // Little-endian, as gzip stores its fields: bytes 0x34 then 0x12 give 0x1234.
        private fun u16(f: RandomAccessFile) = f.readUnsignedByte() or (f.readUnsignedByte() shl 8)

        /** Chunk sizes (empty without an RA field), where the compressed data starts, chunk length. */
        private fun readHeader(f: RandomAccessFile): Triple<IntArray, Long, Int> {
            f.seek(0)
            // The gzip magic bytes and deflate method 8 are checked, and anything else throws.
            if (f.readUnsignedByte() != 0x1f || f.readUnsignedByte() != 0x8b || f.readUnsignedByte() != 8) throw IOException("Not gzip")
            val flags = f.readUnsignedByte()
            // Flag bit 4 marks an extra field. Without one there can be no RA subfield, so the
            // sizes come back empty.
            if (flags and 4 == 0) return Triple(IntArray(0), 0L, 0)
            f.seek(10)
            // The fixed header is 10 bytes long, and XLEN sits at bytes 10 and 11, so the extra
            // field runs from 12 to 12 + XLEN.
            val extraEnd = 12L + u16(f)
            var sizes = IntArray(0)
            var chunkLength = 0
            // Each subfield has a two-byte id and a two-byte length before its data, so at least 4
            // bytes must remain.
            while (f.filePointer + 4 <= extraEnd) {
                val id = f.readUnsignedByte() to f.readUnsignedByte()
                val len = u16(f)
                val next = f.filePointer + len
                // RA data is version 1, then the chunk length, the chunk count and one 16-bit size
                // per chunk. Other ids and versions are skipped by seeking to next. If there are
                // several RA subfields, the last one wins.
                if (id == ('R'.code to 'A'.code) && u16(f) == 1) {
                    chunkLength = u16(f)
                    sizes = IntArray(u16(f)) { u16(f) }
                }
                f.seek(next)
            }
            f.seek(extraEnd)
            // The file name (flag 8) and comment (flag 16) end with a zero byte, and a header CRC
            // (flag 2) takes two bytes. After them the file pointer is where the compressed data
            // begins.
            if (flags and 8 != 0) while (f.readUnsignedByte() != 0) Unit
            if (flags and 16 != 0) while (f.readUnsignedByte() != 0) Unit
            if (flags and 2 != 0) f.skipBytes(2)
            return Triple(sizes, f.filePointer, chunkLength)
        }

        /**
         * Writes [input] as dictzip to [output], [name] as the original file name. Chunks are
         * compressed to a temp file first, since the header lists their sizes. [onProgress] gets
         * the fraction of [size] read (when size is known). Throws on failure.
         */
        @JvmStatic
        fun compress(input: InputStream, output: OutputStream, size: Long, name: String, onProgress: (Float) -> Unit) {
            val temp = File.createTempFile("dictzip", ".tmp")
            try {
                val sizes = ArrayList<Int>()
                val crc = CRC32()
                var total = 0L
                // One deflater runs over all chunks, but each FULL_FLUSH resets its state at a
                // chunk boundary, so every chunk can be inflated on its own.
                val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
                temp.outputStream().buffered().use { out ->
                    val buf = ByteArray(CHUNK)
                    val outBuf = ByteArray(CHUNK + 1024)
                    while (true) {
                        // fill returns a full CHUNK unless the stream ends. So every chunk except
                        // the last is exactly CHUNK bytes, which the reader's position /
                        // chunkLength arithmetic depends on.
                        val n = input.fill(buf, CHUNK)
                        if (n <= 0) break
                        crc.update(buf, 0, n)
                        total += n
                        deflater.setInput(buf, 0, n)
                        var packed = 0
                        do {
                            // A call that fills outBuf completely may leave output pending, so the
                            // loop repeats until a call returns less than the buffer size.
                            val c = deflater.deflate(outBuf, 0, outBuf.size, Deflater.FULL_FLUSH)
                            out.write(outBuf, 0, c)
                            packed += c
                        } while (c == outBuf.size)
                        sizes.add(packed)
                        // For example, 116630 of 233260 bytes read reports 0.5. minOf caps the
                        // value when size understates the input.
                        if (size > 0) onProgress(minOf(1f, total.toFloat() / size))
                    }
                    // With empty input no chunk was added, so the tail written below becomes the
                    // only chunk.
                    deflater.finish()
                    var tail = 0
                    while (!deflater.finished()) {
                        val c = deflater.deflate(outBuf)
                        out.write(outBuf, 0, c)
                        tail += c
                    }
                    // The final empty block belongs to the last chunk.
                    if (sizes.isEmpty()) sizes.add(tail) else sizes[sizes.size - 1] += tail
                }
                deflater.end()
                // The chunk count and XLEN are both 16-bit. At the limit, 10 + 2 × 32000 = 64010
                // still fits.
                if (sizes.size > 32000) throw IOException("Too large for dictzip")
                val head = DataOutputStream(output)
                fun le16(v: Int) { head.write(v and 0xff); head.write(v ushr 8 and 0xff) }
                fun le32(v: Long) { le16((v and 0xffff).toInt()); le16((v ushr 16 and 0xffff).toInt()) }
                // Flags are 4 (extra field) or 12 (extra field and name), and the four
                // modification-time bytes are zero.
                head.write(byteArrayOf(0x1f, 0x8b.toByte(), 8, if (name.isEmpty()) 4 else 12, 0, 0, 0, 0, 2, 3))
                // XLEN is the 4-byte subfield header, plus 6 bytes for version, chunk length and
                // count, plus 2 per chunk. Three chunks give 16.
                le16(10 + 2 * sizes.size)
                head.write('R'.code); head.write('A'.code)
                le16(6 + 2 * sizes.size)
                le16(1); le16(CHUNK); le16(sizes.size)
                sizes.forEach { le16(it) }
                // The name is written in Latin-1 and ends with a zero byte, the form readHeader
                // skips under flag 8.
                if (name.isNotEmpty()) head.write(name.toByteArray(Charsets.ISO_8859_1) + 0)
                // The chunks follow the header directly and in order, so they start where
                // readHeader leaves the file pointer.
                temp.inputStream().use { it.copyTo(head) }
                // The trailer is the CRC-32 of the uncompressed input, then its length modulo
                // 2^32.
                le32(crc.value)
                le32(total and 0xffffffffL)
                head.flush()
                onProgress(1f)
            } finally {
                // The temp file is removed whether compression succeeded or threw.
                temp.delete()
            }
        }
    }
}

/** Reads up to [len] bytes into [buf], fewer only at the end of the stream. */
fun InputStream.fill(buf: ByteArray, len: Int): Int {
    var n = 0
    // read may return fewer bytes than asked, so the loop keeps reading into the rest of the
    // buffer until len bytes arrive or read returns -1.
    while (n < len) {
        val r = read(buf, n, len - n)
        if (r < 0) break
        n += r
    }
    return n
}

fun isDictZip(path: String) = DictZip.isDictZip(path)

fun openDictZip(path: String) = DictZip.open(path)

/** The uncompressed bytes of a dictzip file; skip() jumps without inflating. */
class DictZipInputStream(private val zip: DictZip) : InputStream() {
    // The offset in the uncompressed data. It maps to chunk position / chunkLength at byte
    // position % chunkLength.
    private var position = 0L

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == 1) one[0].toInt() and 0xff else -1
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        // With chunkLength 58315, position 120000 is chunk 2 at byte 3370.
        val index = (position / zip.chunkLength).toInt()
        if (index >= zip.chunkCount) return -1
        val chunk = zip.chunk(index)
        val at = (position % zip.chunkLength).toInt()
        // A short last chunk ends the stream partway through, and any position past it also reads
        // -1.
        if (at >= chunk.size) return -1
        // A read never crosses a chunk boundary and returns at most the rest of the current chunk,
        // so callers must loop.
        val n = minOf(len, chunk.size - at)
        System.arraycopy(chunk, at, b, off, n)
        position += n
        return n
    }

    override fun skip(n: Long): Long {
        if (n <= 0) return 0
        // Skipping always reports all n bytes, even past the end, where the next read then gives
        // -1.
        position += n
        return n
    }

    // Closes the underlying DictZip and its file.
    override fun close() = zip.close()
}

/** Finds the text encoding of a DSL stream from its byte order mark (UTF-16 without one too). */
object FormatDetector {
    @JvmStatic
    fun detect(input: InputStream): Charset {
        val b = ByteArray(4)
        // Up to four bytes are consumed, so parsing has to start from a fresh stream.
        val n = input.fill(b, 4)
        return when {
            n >= 2 && b[0] == 0xff.toByte() && b[1] == 0xfe.toByte() -> Charsets.UTF_16LE
            n >= 2 && b[0] == 0xfe.toByte() && b[1] == 0xff.toByte() -> Charsets.UTF_16BE
            // Without a byte order mark, a zero byte after a nonzero one is taken as ASCII text in
            // UTF-16LE ('#' is 0x23 0x00), and the reverse as UTF-16BE.
            n >= 2 && b[0] != 0.toByte() && b[1] == 0.toByte() -> Charsets.UTF_16LE
            n >= 2 && b[0] == 0.toByte() && b[1] != 0.toByte() -> Charsets.UTF_16BE
            else -> Charsets.UTF_8
        }
    }
}

/**
 * Reads a DSL dictionary: '#' header lines, headwords at column 0, indented article lines.
 * Each headword becomes a record with the byte offset and length of its article.
 */
object DictionaryParser {
    @JvmStatic
    fun parse(input: InputStream, format: Charset): DictionaryData = parse(input, format, false)

    fun parse(input: InputStream, format: Charset, headerOnly: Boolean): DictionaryData {
        // Code units are 1 byte for UTF-8 and 2 bytes for any other charset. Only UTF_16BE reads
        // the high byte first.
        val unit = if (format == Charsets.UTF_8) 1 else 2
        val bigEndian = format == Charsets.UTF_16BE
        val header = HashMap<String, String>()
        val records = ArrayList<DictionaryRecord>()
        val pending = ArrayList<String>()
        // The byte range of the current article, -1 while none has been seen. Positions count from
        // the stream start, including any byte order mark.
        var bodyStart = -1L
        var bodyEnd = -1L
        var position = 0L
        var line = ByteArray(256)
        var len = 0
        val buffer = ByteArray(1 shl 16)
        var filled = 0
        var at = 0
        fun next(): Int {
            if (at == filled) {
                filled = input.read(buffer)
                at = 0
                // filled goes back to 0, so later calls read again and keep returning -1.
                if (filled <= 0) return -1.also { filled = 0 }
            }
            return buffer[at++].toInt() and 0xff
        }
        fun flush() {
            if (bodyStart >= 0) for (word in pending) {
                records.add(DictionaryRecord(TextNormalizer.key(word), word.replace("{", "").replace("}", "").replace("\\", ""),
                    records.size, bodyStart, (bodyEnd - bodyStart).toInt(), "", ""))
            }
            pending.clear()
            bodyStart = -1
        }
        var inHeader = true
        while (true) {
            val start = position
            len = 0
            var eof = true
            while (true) {
                val a = next()
                if (a < 0) break
                eof = false
                // In UTF-16, a missing second byte at the end of the stream reads as 0.
                val b = if (unit == 2) next().coerceAtLeast(0) else 0
                position += unit
                // The newline is byte 10, or the code unit 0x000A in the stream's byte order. A
                // carriage return stays in the line and is trimmed later.
                val isNewline = if (unit == 1) a == 10 else if (bigEndian) a == 0 && b == 10 else a == 10 && b == 0
                if (isNewline) break
                // The buffer doubles in size; the +2 leaves room for both bytes of a UTF-16 unit.
                if (len + 2 > line.size) line = line.copyOf(line.size * 2)
                line[len++] = a.toByte()
                if (unit == 2) line[len++] = b.toByte()
            }
            // eof is true only when no byte was read at all, so a last line without a newline is
            // still handled.
            if (eof) break
            // An indented line is article text: only its place is needed, not its text.
            val first = if (len < unit) -1 else if (unit == 1) line[0].toInt() else if (bigEndian) line[1].toInt() + (line[0].toInt() shl 8) else line[0].toInt() + (line[1].toInt() shl 8)
            if (!inHeader && (first == 32 || first == 9)) {
                if (headerOnly) break
                // Indented lines that come before any headword are ignored.
                if (pending.isEmpty()) continue
                if (bodyStart < 0) bodyStart = start
                // The range runs from the start of the first indented line to the end of the
                // latest one, newline included. Blank lines in between fall inside it.
                bodyEnd = position
                continue
            }
            var text = String(line, 0, len, format).trimEnd('\r', '\n')
            if (text.startsWith('\uFEFF')) text = text.substring(1)
            if (inHeader && text.startsWith("#")) {
                val name = text.substring(1).takeWhile { !it.isWhitespace() }
                // For example, #NAME "Title" stores NAME = Title: the name is the text up to the
                // first whitespace, uppercased, and the value is trimmed of spaces, then of
                // quotes.
                header[name.uppercase()] = text.substring(1 + name.length).trim().trim('"')
                continue
            }
            if (text.isBlank() || text.startsWith("{{")) continue
            inHeader = false
            if (headerOnly) break
            // Reached by an indented line that comes while inHeader was still true, so the
            // shortcut above skipped it.
            if (text[0] == ' ' || text[0] == '\t') {
                if (pending.isEmpty()) continue
                if (bodyStart < 0) bodyStart = start
                bodyEnd = position
            } else {
                // A headword after an article closes that group, while consecutive headwords with
                // no article between them gather in pending.
                if (bodyStart >= 0) flush()
                pending.add(text.trim())
            }
        }
        // Records the last group, whose article runs to the end of the stream.
        flush()
        val info = DictionaryInfo(header["NAME"] ?: "", header["INDEX_LANGUAGE"] ?: "", header["CONTENTS_LANGUAGE"] ?: "")
        return DictionaryData(info, records, format)
    }

    /**
     * Matches [tag] and [/tag] not preceded by a backslash, where the tag starts with a letter, *,
     * ' or !, and also {{...}} spans.
     */
    private val tags = Regex("""(?<!\\)\[/?[a-zA-Z*'!][^\]]*]|\{\{.*?}}""")

    /** Article text from its DSL bytes: indentation, markup and escapes dropped. */
    @JvmStatic
    fun articleText(bytes: ByteArray, format: Charset): String =
        String(bytes, format).lineSequence()
            .map { it.trim().replace(tags, "").replace("\\[", "[").replace("\\]", "]").replace("\\~", "~") }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}

/** A parsed dictionary, or (failed) the outcome of indexing one. */
class DictionaryData @JvmOverloads constructor(
    @JvmField val info: DictionaryInfo = DictionaryInfo("", "", ""),
    @JvmField val entries: List<DictionaryRecord> = emptyList(),
    @JvmField val format: Charset = Charsets.UTF_8,
    @JvmField val message: String? = null,
) {
    val title get() = info.name
    val count get() = entries.size
    /**
     * failed is just an empty entry list, so an empty dictionary counts as failed even without a
     * message.
     */
    val failed get() = entries.isEmpty()
}
