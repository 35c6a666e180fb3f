/* Stand-in for Realm Java's io.realm.RealmConfiguration: kept, but the in-memory store has nothing to upgrade. */
package io.realm;

public class RealmConfiguration {
    /**
     * Kept but never read here, so no migration runs; Realm migrates when the stored schema
     * version is older.
     */
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
