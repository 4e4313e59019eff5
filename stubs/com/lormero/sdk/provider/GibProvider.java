// Stand-in for the fraud-protection SDK's GibProvider (no registry serves the SDK): the content
// provider through which the SDK starts with the app. The SDK's protection service can't be had, so
// the provider starts nothing and holds no data; a(), the authority the app registers it under, is
// named by the app.
package com.lormero.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class GibProvider extends ContentProvider {
    public abstract String a();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
