/*
 * Creates framework-backed SQLite open helpers from a configuration rebuilt around the context
 * stored in this factory. Only the b and c values of the incoming configuration carry over, and d
 * and e are set to true on every call.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class ConfiguredSqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
	public final Context context;

	public ConfiguredSqliteOpenHelperFactory(Context context) {
		this.context = context;
	}

	// Rebuilds the configuration around this factory's context before delegating
	@Override
	public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(this.context);
		builder.b = configuration.b;
		SupportSQLiteOpenHelper.Callback callback = configuration.c;
		// A null callback in the incoming configuration throws a NullPointerException here, before
		// any helper is built.
		callback.getClass();
		builder.c = callback;
		builder.d = true;
		builder.e = true;
		return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
	}
}
