/*
 * Robolectric tests of the Room database that the component injects. They check that it is one
 * shared instance at schema version 22. They check how provider queries filter by the selected
 * flag, the deletable flag and the policy, and that deleting a provider removes its hosts. They
 * also check that foreign keys reject rows naming a missing parent, and how duplicate ids are
 * aborted or replaced. Every DAO call goes through TestSupport.io or run, which execute it on a
 * single worker thread and rethrow its exception. LiveData results are read with observe and
 * await, which idle the main looper until a value arrives.
 */
package com.valrelix.sabs;

import static com.valrelix.sabs.TestSupport.await;
import static com.valrelix.sabs.TestSupport.field;
import static com.valrelix.sabs.TestSupport.io;
import static com.valrelix.sabs.TestSupport.observe;
import static com.valrelix.sabs.TestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.valrelix.sabs.blocker.ContentBlocker56;
import com.valrelix.sabs.db.AppDatabase;
import com.valrelix.sabs.db.dao.BlockUrlProviderDao;
import com.valrelix.sabs.db.entity.AppPermission;
import com.valrelix.sabs.db.entity.BlockUrl;
import com.valrelix.sabs.db.entity.BlockUrlProvider;
import com.valrelix.sabs.db.entity.DisabledPackage;
import com.valrelix.sabs.db.entity.FirewallWhitelistedPackage;
import com.valrelix.sabs.db.entity.PolicyPackage;
import com.valrelix.sabs.db.entity.ReportBlockedUrl;
import com.valrelix.sabs.db.entity.UserBlockUrl;
import com.valrelix.sabs.viewmodel.AppPermissionsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /** PolicyPackage last: the other tables refer to it. */
    private static final String[] TABLES = {"AppInfo", "AppPermission", "BlockUrl", "BlockUrlProviders",
            "DisabledPackage", "FirewallWhitelistedPackage", "ReportBlockedUrl", "UserBlockUrl", "WhiteUrl",
            "PolicyPackage"};

    /**
     * Set before each test from the field injected into a fresh ContentBlocker56, so the tests
     * exercise the very database the app uses.
     */
    private AppDatabase db;

    /** The database is one instance for the whole run, so each test starts from empty tables. */
    @Before
    public void openTheComponentsDatabase() throws Exception {
        db = (AppDatabase) field(new ContentBlocker56(), "appDatabase");
        // Clears each table with a raw DELETE through the open helper, so tables these tests never
        // touch, such as AppInfo and WhiteUrl, need no DAO.
        run(() -> {
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            for (String table : TABLES) {
                sql.execSQL("DELETE FROM " + table);
            }
        });
    }

    /**
     * Builds an unsaved provider with its id left at the default, so the insert assigns one, as
     * the rising ids in the tests show.
     */
    private static BlockUrlProvider provider(String url, boolean deletable, boolean selected, String policy) {
        BlockUrlProvider provider = new BlockUrlProvider();
        provider.url = url;
        provider.deletable = deletable;
        provider.selected = selected;
        provider.policyPackageId = policy;
        return provider;
    }

    private static PolicyPackage policy(String id) {
        PolicyPackage policy = new PolicyPackage();
        policy.id = id;
        return policy;
    }

    /**
     * Keeps the DAO's order, so assertions on the result check both content and order.
     */
    private static List<String> urls(List<BlockUrlProvider> providers) {
        List<String> urls = new ArrayList<>();
        for (BlockUrlProvider provider : providers) {
            urls.add(provider.url);
        }
        return urls;
    }

    @Test
    public void opensVersion22WithAllTablesAsOneSharedInstance() throws Exception {
        // The static accessor and the database injected into a view model must both be the object
        // set up above.
        assertSame(AppDatabase.getAppDatabase(App.get()), db);
        assertSame(db, field(new AppPermissionsViewModel(App.get()), "mAppDatabase"));
        // Reads table names from sqlite_master into a sorted set, so a failure message lists them
        // alphabetically.
        Set<String> tables = io(() -> {
            Set<String> names = new TreeSet<>();
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            }
            return names;
        });
        // Uses containsAll rather than equals because SQLite and Room also keep bookkeeping tables
        // of their own.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList(TABLES)));
        assertEquals(22, (int) io(() -> db.getOpenHelper().getReadableDatabase().getVersion()));
    }

    @Test
    public void providerQueriesFilterBySelectionDeletabilityAndPolicy() throws Exception {
        BlockUrlProviderDao dao = db.blockUrlProviderDao();
        // Stored first so the standard provider's policyPackageId names an existing policy row.
        run(() -> db.policyPackageDao().insert(policy("default-policy")));
        BlockUrlProvider standard = provider("standard", false, true, "default-policy");
        // Only standard gets a date. The reads below check that it round-trips, and that an unset
        // date on own comes back null.
        standard.lastUpdated = new Date(1000L);
        long[] ids = io(() -> dao.insertAll(standard,
                provider("unselected", false, false, null),
                provider("own", true, true, null)));

        assertEquals(3, ids.length);
        // insertAll returns one row id per argument, in argument order, and each is larger than
        // the last.
        assertTrue(ids[0] < ids[1] && ids[1] < ids[2]);
        BlockUrlProvider read = io(() -> dao.getByUrl("standard"));
        assertEquals(ids[0], read.id);
        assertEquals(new Date(1000L), read.lastUpdated);
        assertTrue(read.selected);
        assertNull(io(() -> dao.getByUrl("own")).lastUpdated);
        // Selected flag 1 keeps standard and own and drops unselected. Non-deletable lists give
        // standard and unselected, and adding the selected filter leaves standard alone.
        assertEquals(Arrays.asList("standard", "own"), urls(io(() -> dao.getBlockUrlProviderBySelectedFlag(1))));
        assertEquals(Arrays.asList("standard", "unselected"), urls(io(dao::getStandardLists)));
        assertEquals(Arrays.asList("standard"), urls(io(() -> dao.getStandardListsBySelectFlag(1))));
        // Of the two non-deletable providers, getStandardListsNew keeps only standard, the
        // selected one that names default-policy.
        assertEquals(Arrays.asList("standard"), urls(io(dao::getStandardListsNew)));
    }

    @Test
    public void providerUpdateDeleteCascadeAndLiveData() throws Exception {
        BlockUrlProviderDao dao = db.blockUrlProviderDao();
        long[] ids = io(() -> dao.insertAll(provider("standard", false, true, null), provider("own", true, true, null)));
        // Observation starts before the later changes, so await can watch the list grow from 2 to
        // 3.
        AtomicReference<List<BlockUrlProvider>> all = observe(dao.getAll());
        await(all, list -> list.size() == 2);

        BlockUrlProvider own = io(() -> dao.getByUrl("own"));
        own.count = 7;
        own.selected = false;
        // The fetched entity carries its id, so the update changes that row in place instead of
        // adding one.
        run(() -> dao.updateBlockUrlProviders(own));
        assertEquals(7, io(() -> dao.getByUrl("own")).count);
        assertFalse(io(() -> dao.getByUrl("own")).selected);

        run(() -> dao.insertAll(provider("later", true, false, null)));
        await(all, list -> list.size() == 3);

        // a.example belongs to own (ids[1]) and b.example to standard (ids[0]), so deleting own
        // should take exactly one host with it.
        run(() -> db.blockUrlDao().insert(new BlockUrl("a.example", ids[1]), new BlockUrl("b.example", ids[0])));
        run(() -> dao.delete(own));
        assertNull(io(() -> dao.getByUrl("own")));
        // Deleting the provider cascaded to its host: own's host is gone and only b.example
        // remains.
        assertTrue(io(() -> db.blockUrlDao().getUrlsByProviderId(ids[1])).isEmpty());
        assertEquals(1, io(() -> db.blockUrlDao().getAll()).size());

        // Removes the non-deletable standard provider. own is already deleted, so only later is
        // left.
        run(dao::deleteStandardLists);
        assertEquals(Arrays.asList("later"), urls(io(dao::getAll2)));
    }

    @Test
    public void hostsBelongToAnExistingProvider() throws Exception {
        long id = io(() -> db.blockUrlProviderDao().insertAll(provider("list", true, true, null)))[0];
        run(() -> db.blockUrlDao().insertAll(Arrays.asList(new BlockUrl("a.example", id), new BlockUrl("b.example", id))));
        run(() -> db.blockUrlDao().insert(new BlockUrl("c.example", id)));

        List<BlockUrl> hosts = io(() -> db.blockUrlDao().getUrlsByProviderId(id));
        assertEquals(3, hosts.size());
        assertEquals("a.example", hosts.get(0).url);
        // Hosts keep their provider id, and the first inserted host is returned first.
        assertEquals(id, hosts.get(0).urlProviderId);
        assertEquals(3, io(() -> db.blockUrlDao().getAll()).size());
        // An id 100 past the only provider matches no hosts. Inserting a host for it breaks the
        // foreign key, and io rethrows the SQLiteConstraintException.
        assertTrue(io(() -> db.blockUrlDao().getUrlsByProviderId(id + 100)).isEmpty());
        assertThrows(SQLiteConstraintException.class, () -> run(() -> db.blockUrlDao().insert(new BlockUrl("d.example", id + 100))));

        run(() -> db.blockUrlDao().deleteAll());
        assertTrue(io(() -> db.blockUrlDao().getAll()).isEmpty());
    }

    @Test
    public void userBlockedDomainsAreAddedListedAndRemoved() throws Exception {
        AtomicReference<List<UserBlockUrl>> live = observe(db.userBlockUrlDao().getAll());
        UserBlockUrl first = new UserBlockUrl();
        first.url = "ads.example";
        first.insertedAt = new Date(5000L);
        UserBlockUrl second = new UserBlockUrl();
        second.url = "track.example";
        // Storing the returned id in first lets delete(first) below find the row, since Room
        // deletes an entity by its primary key.
        first.id = io(() -> db.userBlockUrlDao().insert(first));
        long secondId = io(() -> db.userBlockUrlDao().insert(second));

        assertTrue(secondId > first.id);
        List<UserBlockUrl> stored = io(() -> db.userBlockUrlDao().getAll2());
        assertEquals(2, stored.size());
        // getAll2 returns first before second here, so index 0 holds the date set above.
        assertEquals(new Date(5000L), stored.get(0).insertedAt);
        await(live, list -> list.size() == 2);

        // One row is removed by url and the other by entity, so both delete paths are exercised
        // before the LiveData must reach an empty list.
        run(() -> db.userBlockUrlDao().deleteByUrl("track.example"));
        run(() -> db.userBlockUrlDao().delete(first));
        assertTrue(io(() -> db.userBlockUrlDao().getAll2()).isEmpty());
        await(live, List::isEmpty);
    }

    /**
     * All reports share one package name; only the url and the block time vary.
     */
    private static ReportBlockedUrl report(String url, long time) {
        ReportBlockedUrl report = new ReportBlockedUrl();
        report.url = url;
        report.packageName = "com.example";
        report.blockDate = new Date(time);
        return report;
    }

    @Test
    public void blockedDomainReportByDateRange() throws Exception {
        // With no rows stored, the last-blocked query yields null rather than throwing.
        assertNull(io(() -> db.reportBlockedUrlDao().getLastBlockedDomain()));
        run(() -> db.reportBlockedUrlDao().insert(report("latest", 3000L)));
        // latest is inserted before the two older reports, so insertion order differs from time
        // order.
        run(() -> db.reportBlockedUrlDao().insertAll(Arrays.asList(report("old", 1000L), report("middle", 2000L))));

        assertEquals("latest", io(() -> db.reportBlockedUrlDao().getLastBlockedDomain()).url);
        // The range 1500 to 3000 takes middle (2000) and latest (3000) and leaves out old (1000),
        // so the upper bound is inclusive. The check accepts any list, so await just waits for the
        // first delivered value.
        List<ReportBlockedUrl> range = await(
                observe(db.reportBlockedUrlDao().getReportBlockUrlBetween(new Date(1500L), new Date(3000L))),
                list -> true);
        assertEquals(2, range.size());
        assertEquals("middle", range.get(0).url);
        assertEquals("latest", range.get(1).url);

        // A cutoff of 2000 removes only old at 1000. middle, at exactly 2000, stays, so the cutoff
        // is exclusive.
        run(() -> db.reportBlockedUrlDao().deleteBefore(new Date(2000L)));
        List<ReportBlockedUrl> left = await(
                observe(db.reportBlockedUrlDao().getReportBlockUrlBetween(new Date(0L), new Date(9000L))),
                list -> true);
        assertEquals(2, left.size());
        assertEquals("middle", left.get(0).url);
    }

    @Test
    public void policyPackageKeepsEveryFieldAndGuardsItsReferences() throws Exception {
        PolicyPackage stored = policy("work");
        stored.name = "Work";
        stored.description = "for work";
        stored.active = true;
        stored.createdAt = new Date(1000L);
        stored.updatedAt = new Date(2000L);
        stored.numberOfDisabledPackages = 1;
        stored.numberOfHosts = 2;
        stored.numberOfUserBlockedDomains = 3;
        stored.numberOfUserWhitelistedDomains = 4;
        stored.numberOfChangedPermissions = 5;
        run(() -> db.policyPackageDao().insert(stored));

        PolicyPackage read = io(() -> db.policyPackageDao().getPolicyById("work"));
        // Compares every column in one list, so any field that fails to round-trip shows up in a
        // single failure message.
        assertEquals(Arrays.asList("work", "Work", "for work", true, new Date(1000L), new Date(2000L), 1, 2, 3, 4, 5),
                Arrays.asList(read.id, read.name, read.description, read.active, read.createdAt, read.updatedAt,
                        read.numberOfDisabledPackages, read.numberOfHosts, read.numberOfUserBlockedDomains,
                        read.numberOfUserWhitelistedDomains, read.numberOfChangedPermissions));
        // This LiveData carries a single PolicyPackage rather than a list. With one policy stored,
        // its first value is that policy.
        assertEquals("Work", await(observe(db.policyPackageDao().getAllLiveData()), p -> true).name);
        assertNull(io(() -> db.policyPackageDao().getPolicyById("none")));

        DisabledPackage orphan = new DisabledPackage();
        orphan.packageName = "com.example";
        orphan.policyPackageId = "none";
        // A disabled package naming a policy that was never stored violates the foreign key, so
        // the insert throws.
        assertThrows(SQLiteConstraintException.class,
                () -> run(() -> db.disabledPackageDao().insertAll(Arrays.asList(orphan))));
    }

    @Test
    public void packageListsAbortOrReplaceOnAStoredId() throws Exception {
        DisabledPackage disabled = new DisabledPackage();
        disabled.packageName = "com.disabled";
        run(() -> db.disabledPackageDao().insertAll(Arrays.asList(disabled)));
        DisabledPackage stored = io(() -> db.disabledPackageDao().getAll()).get(0);
        DisabledPackage fresh = new DisabledPackage();
        fresh.packageName = "com.fresh";
        DisabledPackage clash = new DisabledPackage();
        clash.id = stored.id;
        clash.packageName = "com.clash";
        // clash reuses the stored id, so the batch is refused. The count of one below shows that
        // fresh, from the same batch, was not kept either.
        assertThrows(SQLiteConstraintException.class,
                () -> run(() -> db.disabledPackageDao().insertAll(Arrays.asList(fresh, clash))));
        assertEquals(1, io(() -> db.disabledPackageDao().getAll()).size());

        FirewallWhitelistedPackage allowed = new FirewallWhitelistedPackage();
        allowed.packageName = "com.allowed";
        run(() -> db.firewallWhitelistedPackageDao().insertAll(Arrays.asList(allowed)));
        // Copying the stored id into allowed makes the second insertAll replace that row: the
        // count stays 1 and the name changes.
        allowed.id = io(() -> db.firewallWhitelistedPackageDao().getAll()).get(0).id;
        allowed.packageName = "com.renamed";
        run(() -> db.firewallWhitelistedPackageDao().insertAll(Arrays.asList(allowed)));
        List<FirewallWhitelistedPackage> firewall = io(() -> db.firewallWhitelistedPackageDao().getAll());
        assertEquals(1, firewall.size());
        assertEquals("com.renamed", firewall.get(0).packageName);

        AppPermission permission = new AppPermission();
        permission.packageName = "com.app";
        permission.permissionName = "android.permission.CAMERA";
        run(() -> db.appPermissionDao().insertAll(Arrays.asList(permission)));
        permission.id = io(() -> db.appPermissionDao().getAll()).get(0).id;
        permission.permissionStatus = 1;
        // Single insert with an existing id also replaces the AppPermission row, so the one stored
        // row now has status 1.
        run(() -> db.appPermissionDao().insert(permission));
        List<AppPermission> permissions = io(() -> db.appPermissionDao().getAll());
        assertEquals(1, permissions.size());
        assertEquals(1, permissions.get(0).permissionStatus);
    }
}
