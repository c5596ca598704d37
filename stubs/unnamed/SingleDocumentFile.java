/*
 * Queries its single uri through the content resolver; g(), the listing, gives an empty array,
 * where androidx's SingleDocumentFile.listFiles throws UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/** Stands in for androidx.documentfile's SingleDocumentFile: one document behind a content uri (a context, b uri). */
public final class SingleDocumentFile extends DocumentFile {
    public Context a;
    public Uri b;

    private String query(String column) {
        try (Cursor cursor = a.getContentResolver().query(b, new String[] {column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public boolean a() {
        try {
            return DocumentsContract.deleteDocument(a.getContentResolver(), b);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean b() {
        return query(DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null;
    }

    @Override
    public String c() {
        return query(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public Uri d() {
        return b;
    }

    @Override
    public boolean e() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(query(DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public DocumentFile[] g() {
        return new DocumentFile[0];
    }
}
