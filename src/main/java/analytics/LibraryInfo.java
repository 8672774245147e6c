package analytics;

import kotlin.Metadata;
import nullability.NotNull;

@Metadata(d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\"\u0014\u0010\u0003\u001a\u00020\08\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0004", d2 = {"",
        "a", "Ljava/lang/String;", "LIBRARY_NAME",
        "java.com.google.android.libraries.firebase.firebase_analytics_ktx_granule"}, k = 2, mv = {1, 9, 0})
public final class LibraryInfo {
    @NotNull
    public static final String LIBRARY_NAME = "fire-analytics-ktx";
}
