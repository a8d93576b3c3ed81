package org.matrix.olm;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131820679;
        public static final int git_olm_revision = 2131821062;
        public static final int git_olm_revision_date = 2131821063;
        public static final int git_olm_revision_unix_date = 2131821064;

        private string() {
        }
    }
}
