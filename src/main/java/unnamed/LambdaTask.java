/*
 * Runs one of nineteen bodies chosen by label, each reading its inputs only from the receiver and
 * arg fields. A call to e casts the incoming value, asks r for a fresh LambdaTask bound to the
 * completion and runs t on that copy with Unit. r copies label and arg, and either keeps receiver
 * or replaces it with the value e passed in. The bodies in t delete or list documents, read
 * display names, write index records, rewrite stored preferences and hand further task objects to
 * wx0.t. t returns each body's own result or Unit.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.example.research.R;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Several suspend lambda bodies in one class; {@code label} selects the body that runs.
 */
public final class LambdaTask extends cl2 implements in0 {
    /**
     * Selects the body in e, r and t. Labels 0 to 17 have their own cases; any other value runs
     * the default body, and r always copies such a label as 18.
     */
    public final byte label;
    /**
     * Set only by the constructors; its expected type depends on label, for example a Context for
     * labels 0 and 1 and a Uri for labels 5, 10 and 11.
     */
    public final Object arg;
    /**
     * Not final because r assigns it after construction for labels that take the value passed to r
     * as their receiver.
     */
    public Object receiver;

    /**
     * Leaves receiver null; r uses this form and then sets receiver for labels 0, 2, 3, 10, 13,
     * 14, 15, 16 and 17.
     */
    public LambdaTask(byte label, hy continuation, Object arg) {
        super(2, continuation);
        this.label = label;
        this.arg = arg;
    }

    /**
     * Sets both inputs up front; r uses this form for labels 1, 4 to 9, 11, 12 and 18, whose
     * receiver is kept from the instance being copied.
     */
    public LambdaTask(Object receiver, Object arg, hy continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * Casts input to the type the selected body expects, binds a fresh copy to completion through
     * r and runs its t with Unit. For labels whose r keeps the old receiver, input is still cast
     * but then ignored. Labels 6 to 9, 13 to 16 and the default return Unit whatever t yields; the
     * others return t's own result, such as a Boolean, a list or a DeletionResult.
     */
    @Override
    public final Object e(Object input, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                zy coroutineScope = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope)).t(unit);
            case 1:
                zy coroutineScope2 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope2)).t(unit);
            case 2:
                zy coroutineScope3 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope3)).t(unit);
            case 3:
                Source source = (Source) input;
                return ((LambdaTask) r((hy) completion, source)).t(unit);
            case 4:
                zy coroutineScope4 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope4)).t(unit);
            case 5:
                zy coroutineScope5 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope5)).t(unit);
            case 6:
                zy coroutineScope6 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope6)).t(unit);
                return unit;
            case 7:
                zy coroutineScope7 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope7)).t(unit);
                return unit;
            case 8:
                zy coroutineScope8 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope8)).t(unit);
                return unit;
            case 9:
                zy coroutineScope9 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope9)).t(unit);
                return unit;
            case 10:
                zy coroutineScope10 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope10)).t(unit);
            case 11:
                zy coroutineScope11 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope11)).t(unit);
            case 12:
                zy coroutineScope12 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope12)).t(unit);
            case 13:
                MutablePreferences preferences = (MutablePreferences) input;
                ((LambdaTask) r((hy) completion, preferences)).t(unit);
                return unit;
            case 14:
                MutablePreferences preferences2 = (MutablePreferences) input;
                ((LambdaTask) r((hy) completion, preferences2)).t(unit);
                return unit;
            case 15:
                List list = (List) input;
                ((LambdaTask) r((hy) completion, list)).t(unit);
                return unit;
            case 16:
                zy coroutineScope13 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope13)).t(unit);
                return unit;
            case 17:
                zy coroutineScope14 = (zy) input;
                return ((LambdaTask) r((hy) completion, coroutineScope14)).t(unit);
            default:
                zy coroutineScope15 = (zy) input;
                ((LambdaTask) r((hy) completion, coroutineScope15)).t(unit);
                return unit;
        }
    }

    /**
     * Each cast checks the stored arg or receiver against the type its body reads, so a mismatch
     * fails here with ClassCastException rather than inside t. value becomes the receiver only
     * where the one-input constructor is used; elsewhere it is ignored.
     */
    @Override
    public final hy r(hy continuation, Object value) {
        Object currentReceiver = this.receiver;
        Object currentArg = this.arg;
        switch (this.label) {
            case 0:
                LambdaTask lambdaTask = new LambdaTask((byte) 0, continuation, (Context) currentArg);
                lambdaTask.receiver = value;
                return lambdaTask;
            case 1:
                return new LambdaTask((Uri) currentReceiver, (Context) currentArg, continuation, (byte) 1);
            case 2:
                LambdaTask lambdaTask2 = new LambdaTask((byte) 2, continuation, (ChannelHolder) currentArg);
                lambdaTask2.receiver = value;
                return lambdaTask2;
            case 3:
                LambdaTask lambdaTask3 = new LambdaTask((byte) 3, continuation, (SizedSource) currentArg);
                lambdaTask3.receiver = value;
                return lambdaTask3;
            case 4:
                return new LambdaTask((MultiTypeHolder) currentReceiver, (Organization) currentArg, continuation, (byte) 4);
            case 5:
                return new LambdaTask((FileNameResolver) currentReceiver, (Uri) currentArg, continuation, (byte) 5);
            case 6:
                return new LambdaTask((HapticFeedback) currentReceiver, (State) currentArg, continuation, (byte) 6);
            case 7:
                return new LambdaTask((List) currentReceiver, (MutableState) currentArg, continuation, (byte) 7);
            case 8:
                return new LambdaTask((DictionaryEntry) currentReceiver, (MutableState) currentArg, continuation, (byte) 8);
            case 9:
                return new LambdaTask((File) currentReceiver, (ArrayList) currentArg, continuation, (byte) 9);
            case 10:
                LambdaTask lambdaTask4 = new LambdaTask((byte) 10, continuation, (Uri) currentArg);
                lambdaTask4.receiver = value;
                return lambdaTask4;
            case 11:
                return new LambdaTask((DocumentResolver) currentReceiver, (Uri) currentArg, continuation, (byte) 11);
            case 12:
                return new LambdaTask((DictionaryEntry) currentReceiver, (DictionaryManager) currentArg, continuation, (byte) 12);
            case 13:
                LambdaTask lambdaTask5 = new LambdaTask((byte) 13, continuation, (SettingsRepository) currentArg);
                lambdaTask5.receiver = value;
                return lambdaTask5;
            case 14:
                LambdaTask lambdaTask6 = new LambdaTask((byte) 14, continuation, (Theme) currentArg);
                lambdaTask6.receiver = value;
                return lambdaTask6;
            case 15:
                LambdaTask lambdaTask7 = new LambdaTask((byte) 15, continuation, (SearchViewModel) currentArg);
                lambdaTask7.receiver = value;
                return lambdaTask7;
            case 16:
                LambdaTask lambdaTask8 = new LambdaTask((byte) 16, continuation, (ShareState) currentArg);
                lambdaTask8.receiver = value;
                return lambdaTask8;
            case 17:
                LambdaTask lambdaTask9 = new LambdaTask((byte) 17, continuation, (PoolHolder) currentArg);
                lambdaTask9.receiver = value;
                return lambdaTask9;
            // Every label outside 0 to 17 becomes 18 in the copy, which t also handles in its
            // default branch.
            default:
                return new LambdaTask((TaskHolder) currentReceiver, (TaskSpec) currentArg, continuation, (byte) 18);
        }
    }

    /**
     * Runs the body for label and returns its value; each body hands result to tt1.y before doing
     * its work. emptyList, index, unit and resultValue are shared defaults: a body that leaves
     * them untouched returns an empty list, false from index 0, Unit or null.
     */
    @Override
    public final Object t(Object result) {
        try {
            byte label = this.label;
            Object emptyList = CollectionsKt.emptyList();
            int index = 0;
            Object unit = Unit.INSTANCE;
            Object resultValue = null;
            Object arg = this.arg;
            switch (label) {
                // Returns what ContextReader.read returns, or null when it throws; the throwable
                // is held in a p12 and then replaced by resultValue.
                case 0:
                    {
                        zy scope = (zy) this.receiver;
                        tt1.y(result);
                        Context context = (Context) arg;
                        Object loaded;
                        try {
                            loaded = ContextReader.read(context);
                        } catch (Throwable failure) {
                            loaded = new p12(failure);
                        }
                        return !(loaded instanceof p12) ? loaded : resultValue;
                    }
                // Returns a q12 holding Unit on success. It instead holds a p12 of an Exception
                // with a localized message when the uri has no path, when the document check below
                // fails, or when any Exception is thrown.
                case 1:
                    {
                        Context context = (Context) arg;
                        Uri uri = (Uri) this.receiver;
                        tt1.y(result);
                        try {
                            DocumentFile document;
                            // A file-scheme uri is used through its path. Any other scheme goes
                            // through SingleDocumentFile with the context and uri.
                            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                String path = uri.getPath();
                                if (path == null) {
                                    String message = context.getString(R.string.error_invalid_file_path);
                                    Exception error = new Exception(message);
                                    p12 failure = new p12(error);
                                    return new q12(failure);
                                }
                                File file = new File(path);
                                document = new RawDocumentFile(file);
                            } else {
                                SingleDocumentFile single = new SingleDocumentFile();
                                document = single;
                                single.a = context;
                                single.b = uri;
                            }
                            // Fails only when the document exists and could not be deleted.
                            if ((!document.b() || !document.a()) && document.b()) {
                                // The message names the document by c(), falling back to the full
                                // uri text when c() returns null.
                                String name = document.c();
                                if (name == null) {
                                    name = uri.toString();
                                }
                                String message = context.getString(R.string.archive_failed_delete_file, name);
                                Exception error = new Exception(message);
                                unit = new p12(error);
                            }
                        } catch (Exception error) {
                            unit = new p12(error);
                        }
                        return new q12(unit);
                    }
                // Takes the previous job out of holder.jobRef, leaving the slot null, and passes
                // it into the new JobTask before trying to store the new job.
                case 2:
                    {
                        zy scope = (zy) this.receiver;
                        tt1.y(result);
                        ChannelHolder holder = (ChannelHolder) arg;
                        AtomicReference jobRef = holder.jobRef;
                        qy0 previous = (qy0) jobRef.getAndSet(null);
                        StandaloneCoroutine job = wx0.t(scope, null, null, new JobTask(previous, holder, null, (byte) 2), 3);
                        // Returns true once the new job is stored in the empty slot. If another
                        // value got there first it returns false and leaves that value in place;
                        // it loops again only while compareAndSet fails yet the slot reads null.
                        while (true) {
                            if (jobRef.compareAndSet(null, job)) {
                                index = 1;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return index != 0;
                        }
                    }
                // True only when the receiver is a SizedSource no larger than arg. Sizes 100 and
                // 200 give true, 300 and 200 give false, and any other Source gives false because
                // index is still 0.
                case 3:
                    {
                        Source source = (Source) this.receiver;
                        tt1.y(result);
                        return source instanceof SizedSource && ((SizedSource) source).size <= ((SizedSource) arg).size ? true : index != 0;
                    }
                // Checks the organization against the primary endpoint and maps the outcome by
                // ordinal, so reordering Availability's constants changes which branch runs.
                // Ordinal 0 gives AVAILABLE and ordinal 2 gives UNKNOWN. Ordinal 1 re-checks
                // against the secondary endpoint when hasFallback accepts the address, and gives
                // NOT_FOUND otherwise.
                case 4:
                    {
                        tt1.y(result);
                        String primary = Endpoints.primary();
                        MultiTypeHolder holder = (MultiTypeHolder) this.receiver;
                        Organization organization = (Organization) arg;
                        Availability availability = holder.check(organization, primary);
                        int ordinal = availability.ordinal();
                        Availability resolved;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any other ordinal goes to rt1.v; the throw null after it
                                    // means this branch never returns a value.
                                    rt1.v(availability);
                                    throw null;
                                }
                                resolved = Availability.UNKNOWN;
                            } else {
                                String address = organization.address;
                                resolved = OrganizationCompanion.hasFallback(address) ? holder.check(organization, Endpoints.secondary()) : Availability.NOT_FOUND;
                            }
                        } else {
                            resolved = Availability.AVAILABLE;
                        }
                        return resolved;
                    }
                // Returns the _display_name column of the uri's first row. It returns null when
                // query gives no cursor, the cursor has no rows, or getColumnIndex reports the
                // column absent with −1.
                case 5:
                    {
                        tt1.y(result);
                        FileNameResolver resolver = (FileNameResolver) this.receiver;
                        Uri uri = (Uri) arg;
                        int stable = FileNameResolver.$stable;
                        Cursor cursor = resolver.context.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    if (columnIndex >= 0) {
                                        resultValue = cursor.getString(columnIndex);
                                    }
                                }
                            } catch (Throwable failure) {
                                // On any throwable the cursor and the throwable go to aq.j before
                                // it propagates; the plain close below runs only on success.
                                try {
                                    throw failure;
                                } finally {
                                    aq.j(cursor, failure);
                                }
                            }
                            cursor.close();
                        }
                        return resultValue;
                    }
                // The cast requires the receiver to be a PlatformHapticFeedback, not just any
                // HapticFeedback; nothing is called while the state holds false.
                case 6:
                    tt1.y(result);
                    if ((Boolean) ((State) arg).getValue()) {
                        ((PlatformHapticFeedback) (HapticFeedback) this.receiver).a(9);
                    }
                    return unit;
                // Keeps only the selected paths that still belong to one of the entries. For
                // example, a state of {a, b} with entry paths {b, c} becomes {b}, and intersect
                // keeps the order of the current set.
                case 7:
                    {
                        tt1.y(result);
                        Iterable entries = (List) this.receiver;
                        Collection paths = new LinkedHashSet<>();
                        for (DictionaryEntry entry : (Iterable<DictionaryEntry>) entries) {
                            paths.add(entry.path);
                        }
                        MutableState state = (MutableState) arg;
                        state.setValue(CollectionsKt.intersect((Iterable) (Set) state.getValue(), paths));
                        return unit;
                    }
                // Builds a new set rather than changing the current one, so the state receives a
                // new value. mapCapacity(size + 1) sizes it for one more element. A path already
                // present leaves the contents unchanged but still stores a fresh set.
                case 8:
                    {
                        tt1.y(result);
                        MutableState state = (MutableState) arg;
                        Set value = (Set) state.getValue();
                        String path = ((DictionaryEntry) this.receiver).path;
                        int capacity = MapsKt.mapCapacity(value.size() + 1);
                        AbstractCollection updated = new LinkedHashSet<>(capacity);
                        updated.addAll((Collection) value);
                        updated.add(path);
                        state.setValue(updated);
                        return unit;
                    }
                // Writes every record back to back with no count or header, so a reader must take
                // the fields in exactly this order. FileOutputStream replaces any existing
                // contents of the file.
                case 9:
                    {
                        tt1.y(result);
                        File file = (File) this.receiver;
                        FileOutputStream fileStream = new FileOutputStream(file);
                        BufferedOutputStream buffered = new BufferedOutputStream(fileStream, 524288);
                        DataOutputStream output = new DataOutputStream(buffered);
                        ArrayList records = (ArrayList) arg;
                        try {
                            RecordWriter writer = new RecordWriter(output);
                            int size = records.size();
                            while (index < size) {
                                Object item = records.get(index);
                                index++;
                                IndexRecord record = (IndexRecord) item;
                                writer.write(record.key);
                                writer.write(record.value);
                                // After key and value, each record gets 13 fixed bytes: 8 for
                                // offset, 4 for length and 1 for the flag (1 or 0), all big-endian
                                // as DataOutputStream writes them.
                                output.writeLong(record.offset);
                                output.writeInt(record.length);
                                output.writeByte(record.flag ? 1 : 0);
                            }
                        } catch (Throwable failure) {
                            // On failure, output and the throwable go to aq.j before rethrowing;
                            // only the success path reaches output.close() below.
                            try {
                                throw failure;
                            } finally {
                                aq.j(output, failure);
                            }
                        }
                        output.close();
                        return unit;
                    }
                // Returns a RawDocumentFile built from the uri's path, whatever its scheme. It
                // returns null when the path is null or construction throws.
                case 10:
                    {
                        zy scope = (zy) this.receiver;
                        tt1.y(result);
                        Uri uri = (Uri) arg;
                        Object document;
                        try {
                            String path = uri.getPath();
                            if (path == null) {
                                return resultValue;
                            }
                            File file = new File(path);
                            document = new RawDocumentFile(file);
                        } catch (Throwable failure) {
                            document = new p12(failure);
                        }
                        Throwable failure = q12.b(document);
                        if (failure != null) {
                            failure.getMessage();
                        }
                        if (!(document instanceof p12)) {
                            resultValue = document;
                        }
                        return resultValue;
                    }
                // Lists the children of the resolved document as DocumentItems, skipping any child
                // whose c() is null. When resolve returns null the result is an empty list. When
                // the b() and e() check fails or an Exception is thrown, the uri is also removed
                // from resolver.cache before the empty list is returned.
                case 11:
                    {
                        Uri uri = (Uri) arg;
                        DocumentResolver resolver = (DocumentResolver) this.receiver;
                        tt1.y(result);
                        try {
                            DocumentFile document = resolver.resolve(uri);
                            if (document != null) {
                                if (document.b() && document.e()) {
                                    DocumentFile[] children = document.g();
                                    ArrayList list = new ArrayList<>();
                                    int length = children.length;
                                    for (; index < length; index++) {
                                        DocumentFile child = children[index];
                                        String name = child.c();
                                        DocumentItem item;
                                        if (name != null) {
                                            Uri childUri = child.d();
                                            item = new DocumentItem(name, childUri);
                                        } else {
                                            item = null;
                                        }
                                        if (item != null) {
                                            list.add(item);
                                        }
                                    }
                                    emptyList = list;
                                } else {
                                    resolver.cache.remove(uri);
                                }
                            }
                        } catch (Exception failure) {
                            failure.getMessage();
                            resolver.cache.remove(uri);
                        }
                        return emptyList;
                    }
                // A missing dictionary file counts as deleted. If the file exists and delete
                // fails, the result carries an error message and an empty list, and no index file
                // is touched.
                case 12:
                    {
                        tt1.y(result);
                        DictionaryEntry entry = (DictionaryEntry) this.receiver;
                        String path = entry.path;
                        String indexPath = entry.indexPath;
                        File file = new File(path);
                        DeletionResult deletion;
                        if (file.exists() && !file.delete()) {
                            String message = "Failed to delete dictionary file: " + file.getAbsolutePath();
                            deletion = new DeletionResult(message, emptyList);
                        } else {
                            ArrayList list = new ArrayList<>();
                            File indexFile;
                            // Adds .idx unless the path already ends with it, ignoring case: dict
                            // becomes dict.idx while dict.IDX stays as is. The list handed to
                            // deleteIndexFiles is the one the result carries, with no message.
                            if (StringsKt.endsWith(indexPath, ".idx", true)) {
                                indexFile = new File(indexPath);
                            } else {
                                String name = indexPath + ".idx";
                                indexFile = new File(name);
                            }
                            DictionaryManager.Companion.deleteIndexFiles(indexFile, list);
                            deletion = new DeletionResult(null, list);
                        }
                        return deletion;
                    }
                case 13:
                    {
                        MutablePreferences preferences = (MutablePreferences) this.receiver;
                        tt1.y(result);
                        SettingsRepository repository = (SettingsRepository) arg;
                        PreferencesKey key = PreferenceKeys.ORGANIZATIONS;
                        Iterable stored = repository.decodeOrganizations((String) preferences.c(key));
                        // Normalizes the stored organizations and drops repeated ids or addresses; saves only on change.
                        Set ids = new LinkedHashSet<>();
                        Set addresses = new LinkedHashSet<>();
                        ArrayList list = new ArrayList<>();
                        for (Organization organization : (Iterable<Organization>) stored) {
                            String address = organization.address;
                            // Only the address is replaced with its normalized form in the copy;
                            // both the id check and the address check then run on that copy.
                            Organization normalized = Organization.copy(organization, null, OrganizationCompanion.normalize(address), 11);
                            // An entry whose id repeats is dropped before its address is recorded,
                            // so it cannot block a later entry. For example, A (id 1, x), B (id 1,
                            // y) and C (id 2, y) keeps A and C.
                            if (ids.add(normalized.id)) {
                                String normalizedAddress = normalized.address;
                                if (!addresses.add(OrganizationCompanion.normalize(normalizedAddress))) {
                                    normalized = null;
                                }
                            } else {
                                normalized = null;
                            }
                            if (normalized != null) {
                                list.add(normalized);
                            }
                        }
                        // Compares with Organization's equals against the decoded list, so
                        // preferences are written only when normalization or dropping changed
                        // something. The kept list is then serialized with an ArrayListSerializer
                        // around Organization's serializer and stored under the same key.
                        if (!list.equals(stored)) {
                            Json json = repository.json;
                            SerializersModule module = json.b;
                            KSerializer serializer = Organization.Companion.serializer();
                            preferences.d(key, json.b(new ArrayListSerializer(serializer, (byte) 0), list));
                        }
                        return unit;
                    }
                // Stores the theme by its enum constant name under THEME, so renaming a Theme
                // constant changes the stored text.
                case 14:
                    {
                        MutablePreferences preferences = (MutablePreferences) this.receiver;
                        tt1.y(result);
                        PreferencesKey variantKey = PreferenceKeys.THEME_VARIANT;
                        preferences.d(PreferenceKeys.THEME, ((Theme) arg).name());
                        return unit;
                    }
                // An empty list leaves the current searchJob as it is. Otherwise c(null) is called
                // on the previous searchJob, if any, and the value wx0.t returns for a new
                // SearchTask replaces it in the field.
                case 15:
                    {
                        Collection items = (List) this.receiver;
                        tt1.y(result);
                        if (!items.isEmpty()) {
                            SearchViewModel viewModel = (SearchViewModel) arg;
                            yy0 job = viewModel.searchJob;
                            if (job != null) {
                                job.c(null);
                            }
                            viewModel.searchJob = wx0.t(i10.v(viewModel), s80.a, null, new SearchTask(viewModel, null, (byte) 1), 2);
                        }
                        return unit;
                    }
                // Each pending flag is checked on its own, so anywhere from none to all four
                // ShareTasks, numbered 0 to 3, are handed to wx0.t in that order with the receiver
                // scope.
                case 16:
                    {
                        zy scope = (zy) this.receiver;
                        tt1.y(result);
                        ShareState state = (ShareState) arg;
                        ShareFlags flags = state.flags;
                        ShareFlags sameFlags = state.flags;
                        if (flags.isFirstPending()) {
                            wx0.t(scope, null, null, new ShareTask(state, null, (byte) 0), 3);
                        }
                        if (sameFlags.isSecondPending()) {
                            wx0.t(scope, null, null, new ShareTask(state, null, (byte) 1), 3);
                        }
                        if (sameFlags.isThirdPending()) {
                            wx0.t(scope, null, null, new ShareTask(state, null, (byte) 2), 3);
                        }
                        if ((Boolean) ((SnapshotMutableState) sameFlags.fourthPending).getValue()) {
                            wx0.t(scope, null, null, new ShareTask(state, null, (byte) 3), 3);
                        }
                        return unit;
                    }
                // Hands PoolTask 1 and then PoolTask 2 to wx0.t with the receiver scope, and
                // returns what the second call returns.
                case 17:
                    {
                        zy scope = (zy) this.receiver;
                        tt1.y(result);
                        PoolHolder holder = (PoolHolder) arg;
                        wx0.t(scope, null, null, new PoolTask(holder, null, (byte) 1), 3);
                        return wx0.t(scope, null, null, new PoolTask(holder, null, (byte) 2), 3);
                    }
                // Reads the holder's field with get(null) and passes a non-null value to
                // Releasable.release; a null value is skipped.
                default:
                    {
                        tt1.y(result);
                        Releasable releasable = (Releasable) ((TaskHolder) this.receiver).field.get(null);
                        if (releasable != null) {
                            Releasable.release(releasable);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, so callers see its original type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
