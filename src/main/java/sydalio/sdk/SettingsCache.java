/*
 * Loads SDK settings from a bundled tar archive into a private directory. It reads the extracted
 * app.sydalio JSON for app identity, flags and entries, and keeps a Database per language in a
 * map. The constructor calls loadSettings, which may call itself once after storing a newer
 * version, and which calls parseAppInfo to fill the databases. loadArchive later merges a streamed
 * server response: it updates flags only when the response version is higher, and rewrites only
 * groups whose version rose. Lookups go through openDatabase and getDatabase; a
 * MissingEntryException triggers recoverFromCacheError, which wipes the directory and reloads, at
 * most three times per instance. Settings versions and deleted-language markers persist in
 * SharedPreferences.
 */
package sydalio.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sydalio.android.MissingEntryException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import android.util.JsonToken;

import json.JsonReader2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and written by both loadSettings and loadArchive; the interface accessors near
 * the end return them directly.
 */
class SettingsCache implements SdkSettings {

	/**
	 * Formatted with branchId in draft mode or appId otherwise, so each app or branch keeps its
	 * own stored settings version in preferences.
	 */
	public static String settingsVersionKeyFormat = "settingsFileVersion%s";
	/**
	 * Prefix for the per-language preference keys built by deletedLanguageKey, e.g.
	 * "deletedLanguages_de".
	 */
	public static String deletedLanguagesKey = "deletedLanguages";

	public String appId = null;
	public String branchId = null;
	/**
	 * When set, its appId and id replace appId and branchId in getLanguage and getBaseUrl, so
	 * database paths and draft mode follow the override.
	 */
	public AppInfo overrideBranch = null;

	public String baseLanguage = null;

	public String apiSecret = null;
	/**
	 * Reset to -1 at the start of loadSettings and set from "__v" in parseAppInfo; loadArchive
	 * only ever raises it.
	 */
	public int settingsVersion;

	public boolean collectMissingEnabled;
	public boolean draftModeEnabled;

	/**
	 * Rebuilt by loadArchive under its own lock and returned as-is by getLanguages.
	 */
	public final List branches = new ArrayList();
	/**
	 * Set as soon as app.sydalio is found, before parsing, so it stays true even when the JSON
	 * later fails to parse.
	 */
	public boolean loaded = false;

	public Context context;
	public SharedPreferences preferences;
	public File settingsDirectory;
	/**
	 * Languages that have database files, filled from directory listings; loadArchive and
	 * removeStaleLanguages keep it in step with the files.
	 */
	public HashSet languages;

	/**
	 * Maps language name to open Database; filled lazily by getDatabase, trimmed by closeDatabases
	 * and cleared by recoverFromCacheError.
	 */
	public final HashMap databases = new HashMap();


	/**
	 * Counts recoveries; recoverFromCacheError refuses once this exceeds 2.
	 */
	public int errorCount = 0;

	public SettingsCache(Context context, boolean isOverride, AppInfo branchConfig) {
		// With a null context the instance stays unloaded: preferences, languages and
		// settingsDirectory remain null.
		if (context == null)
			return;

		this.context = context;
		overrideBranch = isOverride ? branchConfig : null;
		preferences = new DefaultPreferenceStore(context).getPreferences();
		languages = new HashSet();

		// Passes true to TarExtractor here; the reloads triggered from loadSettings itself and
		// from recoverFromCacheError pass false.
		loadSettings(true);

		// Checked only when extraction succeeded and databases were opened; the first invalid one
		// triggers a single recovery that reloads everything, so the loop stops there.
		if (TarExtractor.lastError == TarExtractor.ArchiveError.NO_ERROR && !databases.isEmpty()) {
			for (Object item : databases.values()) {
				Database db = (Database) item;
				if (!db.isValid()) {
					recoverFromCacheError();
					break;
				}
			}
		}
	}

	public final void loadSettings(boolean loadArchive) {
		int storedVersion;
		// Flags are reset first so a settings file that fails to load leaves them at defaults
		// rather than at values from an earlier load.
		settingsVersion = -1;
		collectMissingEnabled = false;
		draftModeEnabled = false;

		settingsDirectory = context.getDir("Sydalio", Context.MODE_PRIVATE);

		// Ensures the extraction target exists before the archive is unpacked into it.
		if (!settingsDirectory.exists()) {
			settingsDirectory.mkdirs();
		}

		InputStream settingsArchive = null;
		String strSettingsFile = null;
		try {
			PackageManager pkgMgr = context.getPackageManager();
			// The file name can come from the "SydalioSettingsFilename" manifest meta-data; any
			// failure while reading it falls back to the default name below.
			ApplicationInfo applicationInfo = pkgMgr.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle != null) {
				strSettingsFile = bundle.getString("SydalioSettingsFilename");
				if (strSettingsFile != null) {
					Logger2.info("Sydalio Setting found : %s value : %s", "SydalioSettingsFilename", strSettingsFile);
				}
			}
		} catch (Exception e) {
			// Backup in case that there will be errors with getting settings file name
			Logger2.debug("Error getting SettingsFile name. %s", e.getMessage());
			strSettingsFile = null;
		}

		if (strSettingsFile == null) {
			strSettingsFile = "sydalio_settings";
		}

		// Lookup order: a raw resource under the meta-data name (or "sydalio_settings"), then an
		// asset with ".sydalio" appended, then the fixed Flutter asset path. The Flutter path
		// ignores any custom name.
		int resId = context.getResources().getIdentifier(strSettingsFile, "raw", context.getPackageName());
		// getIdentifier returns 0 when no raw resource has that name, which switches to the asset
		// lookups.
		if (resId == 0) {
			Logger2.debug("Error 107 - Could not find %s file in raw folder!", strSettingsFile);
			try {
				settingsArchive = context.getAssets().open(strSettingsFile + ".sydalio");
			} catch (IOException e) {
				try {
					// Flutter stores the assets in a "flutter_assets/assets" folder.
					settingsArchive = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
				} catch (IOException e2) {
					Logger2.error("Error 108 - Could not find %s file!", strSettingsFile);
					// With no archive found nothing is extracted and loaded stays false.
					return;
				}
			}
		} else {
			settingsArchive = context.getResources().openRawResource(resId);
		}

		// Any failed extraction wipes the settings directory. Only NO_MEMORY_LEFT stops here.
		// Other errors fall through to the app.sydalio check.
		if (!TarExtractor.parseArchive(settingsDirectory.getPath(), settingsArchive, context, loadArchive)) {
			TarExtractor.deleteRecursive(settingsDirectory.getPath(), true);

			switch (TarExtractor.lastError) {
				case PARSING_ERROR:
					Logger2.error("Error 103p - Archive Error");
					break;
				case NO_MEMORY_LEFT:
					Logger2.error("Error 103a - Settingsfile could not be successfully unpacked, no memory left.");
					return;
			}
		}
		File settings = new File(settingsDirectory.getAbsolutePath() + File.separator + "app.sydalio");
		// Whether app.sydalio exists decides if loading continues, whatever the extraction result
		// above.
		if (!settings.exists()) {
			Logger2.error("Error 109 - Sydalio settings file missing or outdated! Please download the settings file for your app from the dashboard.");
			return;
		}

		loaded = true;

		FileInputStream in = null;
		String branchName = null;
		try {
			in = new FileInputStream(settings);

			// Reads the whole file in 1024-character chunks into one string before parsing; a read
			// error aborts the load with loaded already true.
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			StringBuffer buffer = new StringBuffer();
			int numRead = 0;
			char[] cbuf = new char[1024];
			String json;

			try {
				while ((numRead = reader.read(cbuf)) > 0) {
					buffer.append(cbuf, 0, numRead);
				}
			} catch (IOException e) {
				Logger2.error("Error 110 - Error reading Settings File. %s", e.getLocalizedMessage(), e);
				return;
			}

			json = buffer.toString();
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}

			try {
				JSONObject appInfo = new JSONObject(json);

				// "_id" is required; if it is absent the JSONException skips the rest of this
				// block, including the version check and parseAppInfo.
				appId = appInfo.getString("_id");

				if (appInfo.has("branchId")) {
					branchId = appInfo.getString("branchId");
				}
				if (appInfo.has("branchName")) {
					branchName = appInfo.getString("branchName");
				}

				if (appInfo.has("baseLanguage")) {
					baseLanguage = appInfo.getString("baseLanguage");
				}

				// branchId must be assigned before this call because the preference key depends on
				// isDraftMode.
				storedVersion = getStoredSettingsVersion();
				int newSettingsFileVersion = appInfo.getInt("__v");
				Logger2.debug(String.format("storedSettingsFileVersion = %s, newSettingsFileVersion = %s", storedVersion, newSettingsFileVersion));
				// Example: stored 5 and file 7 stores 7 and reruns loadSettings(false); the rerun
				// reads 7 == 7 and goes on to parse, so recursion is one level deep. Stored -1
				// (first run) stores the file version and parses directly, as does a stored
				// version equal to or above the file's.
				if (storedVersion == -1)
					storeSettingsVersion(newSettingsFileVersion);
				else if (storedVersion < newSettingsFileVersion) {
					// a newer settings file was shipped: reload from scratch
					storeSettingsVersion(newSettingsFileVersion);
					loadSettings(false);
					return;
				}

				// apiSecret is required; a missing key also skips parseAppInfo.
				apiSecret = appInfo.getString("apiSecret");

				// The boolean result is not used here; parseAppInfo only logs its failures.
				parseAppInfo(appInfo);
			} catch (JSONException e) {
				Logger2.error("Error 112 - Could not parse Settings File. %s", e.getLocalizedMessage(), e);
			}

			// check whether placeholder conversion is enabled
			boolean draftModeConversion = false;
			// An exception here is swallowed, so the flag calls later in this block may not run.
			try {
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				Bundle b = appInfo.metaData;
				if (b != null && b.containsKey("SydalioConvertPlaceholders")) {
					// If the key is absent, draftModeConversion stays false, which also clears the
					// local converted flag below.
					draftModeConversion = appInfo.metaData.getBoolean("SydalioConvertPlaceholders");
					Logger2.info("Sydalio Setting found: %s value: %s", "SydalioConvertPlaceholders", draftModeConversion);
				}
				if (!draftModeConversion) {
					StringLocalizer.getInstance().setLocalConvertedFlag(false);
				}
				StringLocalizer.getInstance().setDraftModeFlag(draftModeConversion);
			} catch (Exception e) {
			}

			// Converts when the overlay is active and either this is a reload (loadArchive false)
			// or conversion has not been recorded yet. closeDatabases also closes and uncaches
			// every listed database, so later lookups reopen them.
			if (StringLocalizer.getInstance().isOverlayActive()
					&& (!loadArchive || !StringLocalizer.getInstance().isLocalConverted())) {
				if (closeDatabases()) {
					Logger2.debug("Placeholder conversion runs successfully in all databases.");
					StringLocalizer.getInstance().setLocalConvertedFlag(true);
				} else {
					Logger2.debug("Placeholder conversion runs failed.");
				}
			}


			// True whenever a branch id is known, from the settings file or from overrideBranch.
			if (isDraftMode()) {
				Logger2.info("Branching is enabled.");
				if (overrideBranch == null) {
					Logger2.info(String.format("Current branch name is %s, id: %s", branchName, branchId));
				} else {
					Logger2.info("Current override branch name is %s, id: %s", overrideBranch.displayName, overrideBranch.id);
				}
			}

		} catch (FileNotFoundException e) {
			Logger2.error("Error 111 - Error reading Settings File. %s", e.getLocalizedMessage(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// swallow since it isn't really anything we can do with it
				}
			}
		}
	}

	/**
	 * Applies the parsed app.sydalio JSON. __v, baseLanguage (or masterLanguage),
	 * collectMissingEnabled and draftModeEnabled are required in that order, and a missing one
	 * returns false, keeping the fields already assigned. An empty object returns true and changes
	 * nothing.
	 */
	public boolean parseAppInfo(JSONObject appInfo) {
		if (appInfo == null)
			return false;
		if (appInfo.length() == 0) {
			Logger2.verbose("App Info up to date.");
			return true;
		}

		try {
			settingsVersion = appInfo.getInt("__v");
		} catch (JSONException e) {
			Logger2.error("Error 123 - Missing Version Info.", e);
			return false;
		}

		try {
			baseLanguage = appInfo.getString("baseLanguage");
		} catch (JSONException e) {
			try {
				baseLanguage = appInfo.getString("masterLanguage");
			} catch (JSONException e2) {
				Logger2.error("Error 124 - Missing Baselanguage.", e);
				return false;
			}
		}
		try {
			collectMissingEnabled = appInfo.getBoolean("collectMissingEnabled");
		} catch (JSONException e) {
			Logger2.error("Error 125 - Missing collectMissingEnabled.", e);
			return false;
		}
		try {
			draftModeEnabled = appInfo.getBoolean("draftModeEnabled");
		} catch (JSONException e) {
			Logger2.error("Error 126 - Missing draftModeEnabled.", e);
			return false;
		}

		// branchId is required when present or when draft mode is already on through
		// overrideBranch or a branchId read earlier.
		if (appInfo.has("branchId") || isDraftMode()) {
			try {
				String branchBranch = appInfo.getString("branchId");
				branchId = branchBranch;
			} catch (JSONException e) {
				Logger2.error("Error 126a - Missing currentBranch.", e);
				return false;
			}
		}

		if (appInfo.has("languages")) {
			try {
				FormatStringConverter converter = null;
				converter = new FormatStringConverter();

				JSONArray languages = appInfo.getJSONArray("languages");
				for (int i = 0; i < languages.length(); ++i) {
					JSONObject lang = languages.getJSONObject(i);
					String langName = lang.getString("name");
					// Languages without an "entrys" array, or with an empty one, create no
					// database.
					JSONArray entries = lang.optJSONArray("entrys");
					if (entries != null && entries.length() > 0) {
						// Writes into the appId directory, not getDatabaseDirectory, so with an
						// override branch these files sit apart from those openDatabase reads.
						Database database = getDatabase(langName, true, getAppDirectory());
						synchronized (database) {
							database.beginTransaction();
							// Set only after every entry is added, so an exception from the loop
							// makes endTransaction roll back the whole language.
							boolean entriesComplete = false;
							try {
							// All bundled entries go into the "main" group at the file version;
							// loadArchive later compares server group versions against this.
							database.setGroupVersion("main", settingsVersion);

							for (int j = 0; j < entries.length(); ++j) {
								JSONObject entry = entries.getJSONObject(j);
								String key = null;
								String value = null;
								String draft = null;
								String cValue = null;
								String cDraft = null;

								// A missing key, value or draft stays null and is still passed to
								// addEntry.
								try {
									key = entry.getString("key");
								} catch (JSONException e) {
								}
								try {
									value = entry.getString("value");
								} catch (JSONException e) {
								}
								try {
									draft = entry.getString("draft");
								} catch (JSONException e) {
								}

								// Converted copies are computed only while the overlay is active;
								// otherwise cValue and cDraft stay null.
								try {
									if (StringLocalizer.getInstance().isOverlayActive())
										cValue = converter.convertFormat(entry.getString("value"));
								} catch (JSONException e) {
								}
								try {
									if (StringLocalizer.getInstance().isOverlayActive())
										cDraft = converter.convertFormat(entry.getString("draft"));
								} catch (JSONException e) {
								}

								database.addEntry(key, value, draft, cValue, cDraft);
							}
							entriesComplete = true;
							} finally {
								database.endTransaction(entriesComplete);
							}
						}
					}
				}
			} catch (JSONException e) {
				Logger2.error("Error 127 - Error parsing languages. Error: %s", e.getLocalizedMessage(), e);
				return false;
			}
		}

		// Rebuilds the language set from files in the app directory; names are cut at the first
		// dot, so de.sqlite gives de.
		File appDirectory = new File(getAppDirectory());
		File[] files = appDirectory.listFiles();
		// listFiles returns null when the directory is missing or cannot be listed.
		if (files == null) {
			Logger2.warn("Warning 31 - Please update your Sydalio Settings File!");
		} else {
			for (File file : files) {
				String fileName = file.getName();
				String name = fileName.substring(0, fileName.indexOf('.'));
				Logger2.verbose("setting up available languages : " + name);
				this.languages.add(name);
			}
		}
		return true;
	}


	/**
	 * Returns -1 when nothing is stored yet, which loadSettings treats as a first run.
	 */
	public final int getStoredSettingsVersion() {
		String key = String.format(settingsVersionKeyFormat, isDraftMode() ? branchId : appId);
		return preferences.getInt(key, -1);
	}

	public final void storeSettingsVersion(int settingsVersion) {
		SharedPreferences.Editor edit = preferences.edit();
		String key = String.format(settingsVersionKeyFormat, isDraftMode() ? branchId : appId);
		edit.putInt(key, settingsVersion);
		// commit writes synchronously, so the new version is persisted before loadSettings reruns
		// and reads it back.
		edit.commit();
	}

	/**
	 * For each known language, opens the existing database without creating one, runs placeholder
	 * conversion, then closes it and drops it from the cache. Returns false if any conversion
	 * failed, but every opened database is still closed.
	 */
	public final boolean closeDatabases() {
		boolean successful = true;
		for (String langkey : (HashSet<String>) languages) {
			Database db = openDatabase(langkey, false);
			if (db != null && !db.convertPlaceholders()) {
				successful = false;
			}
			if (db != null) {
				db.close();
				databases.remove(langkey);
			}
		}
		return successful;
	}

	@Override
	public boolean isReady() {
		return collectMissingEnabled;
	}

	@Override
	public boolean isDebug() {
		return loaded;
	}

	@Override
	public int getVersionCode() {
		return settingsVersion;
	}

	/**
	 * Membership in the set of languages that have database files.
	 */
	@Override
	public boolean hasKey(String language) {
		return languages.contains(language);
	}

	@Override
	public boolean isLoaded() {
		return draftModeEnabled;
	}

	/**
	 * Static so callers without an instance can check; 1 means deleted, and a missing key reads as
	 * 0 (not deleted).
	 */
	public static boolean isLanguageDeleted(Context context, String language) {
		DefaultPreferenceStore preferenceStore = new DefaultPreferenceStore(context);
		int deletedLang = preferenceStore.prefs.getInt(deletedLanguageKey(language), 0);
		return deletedLang == 1;
	}

	/**
	 * Works on getDatabaseDirectory. Each file whose language is not in the list is marked
	 * deleted, removed from disk and removed from languages; listed ones get their marker reset to
	 * active. An empty list treats every file as stale.
	 */
	public final void removeStaleLanguages(ArrayList dashboardLanguages) {
		File appDir = new File(getDatabaseDirectory());
		File[] files = appDir.listFiles();
		if (files != null) {
			for (File file : files) {
				String fileName = file.getName();
				String name = fileName.substring(0, fileName.indexOf('.'));
				if (!dashboardLanguages.contains(name)) {
					markLanguageDeleted(name);
					file.delete();
					languages.remove(name);
				} else {
					markLanguageActive(name);
				}
			}
		}
	}

	public final void markLanguageDeleted(String language) {
		Logger2.verbose("Marking language as deleted as it does not exist on the dash: " + language);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt(deletedLanguageKey(language), 1);
		edit.commit();
	}

	public final void markLanguageActive(String language) {
		SharedPreferences.Editor edit = preferences.edit();
		edit.putInt(deletedLanguageKey(language), 0);
		edit.commit();
	}

	/**
	 * Example: "de" gives "deletedLanguages_de".
	 */
	public static String deletedLanguageKey(String language) {
		return String.format("%s_%s", deletedLanguagesKey, language);
	}

	@Override
	public boolean loadArchive(JsonReader2 jsonReader) throws IOException {
		FormatStringConverter converter = null;
		converter = new FormatStringConverter();
		Logger2.verbose("parsing Server response...");
		// Languages named in the response's data object; used afterwards to delete local databases
		// that are not in it.
		ArrayList languages = new ArrayList();
		if (jsonReader == null) {
			Logger2.verbose("Empty Response");
			return false;
		}

		long numEntries = 0;
		boolean baseLanguageRead = false;
		// set when the response carries a newer settings version than the cached one
		boolean settingsInfoExists = false;
		boolean readVersion = false;
		try {
			jsonReader.expect(JsonToken.BEGIN_OBJECT);
			while (jsonReader.hasNext()) {
				String key = jsonReader.nextName();
				if (key.equals("__v")) {
					try {
						int newSettingsFileVersion = jsonReader.nextInt();
						// Example: settingsVersion 4 and response 5 applies the flags below; a
						// response of 4 or lower skips them.
						if (settingsVersion < newSettingsFileVersion) {
							settingsVersion = newSettingsFileVersion;
							settingsInfoExists = true;
						}
						readVersion = true;
					} catch (IOException e) {
						Logger2.error("Error 113 - Missing Version Info.", e);
						return false;
					}
				} else if (key.equals("baseLanguage")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					if (settingsInfoExists) {
						try {
							baseLanguage = jsonReader.nextString();
							baseLanguageRead = true;
						} catch (IOException e) {
							Logger2.error("Error 114 - Missing Baselanguage.", e);
							return false;
						}
					} else {
						jsonReader.skipValue();
					}
				} else if (key.equals("masterLanguage")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					// masterLanguage is only a fallback when baseLanguage has not already been
					// read in the same object.
					if (settingsInfoExists && !baseLanguageRead) {
						try {
							baseLanguage = jsonReader.nextString();
							baseLanguageRead = true;
						} catch (IOException e) {
							Logger2.error("Error 115 - Missing Baselanguage.", e);
							return false;
						}
					} else {
						jsonReader.skipValue();
					}
				} else if (key.equals("collectMissingEnabled")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					if (settingsInfoExists) {
						try {
							collectMissingEnabled = jsonReader.nextBoolean();
						} catch (IOException e) {
							Logger2.error("Error 116 - Missing collectMissingEnabled.", e);
							return false;
						}
					} else {
						jsonReader.skipValue();
					}
				} else if (key.equals("draftModeEnabled")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					if (settingsInfoExists) {
						try {
							draftModeEnabled = jsonReader.nextBoolean();
						} catch (IOException e) {
							Logger2.error("Error 117 - Missing draftModeEnabled.", e);
							return false;
						}
					} else {
						jsonReader.skipValue();
					}
				} else if (key.equals("branches")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					try {
						synchronized (branches) {
							// Replaced even when the version did not rise; branch objects lacking
							// _id or name are dropped.
							branches.clear();
							jsonReader.expect(JsonToken.BEGIN_ARRAY);
							while (jsonReader.hasNext()) {
								jsonReader.expect(JsonToken.BEGIN_OBJECT);
								String branchId = null;
								String branchName = null;
								String branchBranchId = null;
								while (jsonReader.hasNext()) {
									String keyName = jsonReader.nextName();
									if (keyName.equals("_id")) {
										branchId = jsonReader.nextString();
									} else if (keyName.equals("name")) {
										branchName = jsonReader.nextString();
									} else if (keyName.equals("mobileApp")) {
										branchBranchId = jsonReader.nextString();
									} else {
										jsonReader.skipValue();
									}
								}
								if (branchId != null && branchName != null) {
									branches.add(new AppInfo(branchId, branchName, branchBranchId));
									Logger2.verbose("Available branch: %s, %s, %s", branchName, branchBranchId, branchId);
								}
								jsonReader.expect(JsonToken.END_OBJECT);
							}
						}
						jsonReader.expect(JsonToken.END_ARRAY);

					} catch (IOException e) {
						Logger2.error("Error 117 - Missing branches.", e);
						return false;
					}
				} else if (key.equals("data")) {
					if (!readVersion) {
						throw new IOException("Trying to parse app data/fields without reading version!");
					}
					Logger2.verbose("Parsing entry data...");
					try {
						jsonReader.expect(JsonToken.BEGIN_OBJECT);
						while (jsonReader.hasNext()) {
							String languageName = jsonReader.nextName();
							Logger2.verbose("Parsing language: '%s'", languageName);
							languages.add(languageName);
							// Creates the database file if it does not exist yet.
							Database database = openDatabase(languageName, true);
							jsonReader.expect(JsonToken.BEGIN_OBJECT);
							while (jsonReader.hasNext()) {
								String groupName = jsonReader.nextName();
								Logger2.verbose("Parsing group: '%s'", groupName);
								try {
									jsonReader.expect(JsonToken.BEGIN_OBJECT);
									boolean groupVersionRead = false;
									int groupVersion = -1;
									int storedGroupVersion = -1;
									while (jsonReader.hasNext()) {
										String entryGroupKey = jsonReader.nextName();
										if (entryGroupKey.equals("version")) {
											groupVersion = jsonReader.nextInt();
											// In draft mode storedGroupVersion stays -1, so every
											// group with version 0 or more is rewritten.
											if (!StringLocalizer.getInstance().isDraftMode()) {
												// getInt reads the group version from this
												// language's database and returns -1 when the
												// database cannot be opened.
												storedGroupVersion = getInt(groupName, languageName);
											}
											groupVersionRead = true;
										} else if (entryGroupKey.equals("entries")) {
											// The group version must precede its entries so the
											// rewrite-or-skip decision can be made while
											// streaming.
											if (!groupVersionRead) {
												throw new IOException("Trying to parse entries without reading groupVersion!");
											}
											// Example: stored 3 and incoming 4 rewrites the
											// entries and records version 4; incoming 3 skips the
											// whole entries object.
											if (storedGroupVersion < groupVersion) {
												try {
													synchronized (database) {
														database.beginTransaction();
														boolean groupComplete = false;
														try {
														database.setGroupVersion(groupName, groupVersion);
														jsonReader.expect(JsonToken.BEGIN_OBJECT);
														while (jsonReader.hasNext()) {
															String entryKey = jsonReader.nextName();// entry language key
															try {
																String value = null;
																String draft = null;
																String cValue = null;
																String cDraft = null;
																jsonReader.expect(JsonToken.BEGIN_OBJECT);
																while (jsonReader.hasNext()) {
																	String entyContentKey = jsonReader.nextName();
																	// Entry objects use "v" for the value and "d" for
																	// the draft; other keys are skipped.
																	if (entyContentKey.equals("v")) {
																		value = jsonReader.nextString();
																		if (StringLocalizer.getInstance().isOverlayActive())
																			cValue = converter.convertFormat(value);
																	} else if (entyContentKey.equals("d")) {
																		draft = jsonReader.nextString();
																		if (StringLocalizer.getInstance().isOverlayActive())
																			cDraft = converter.convertFormat(draft);
																	} else {
																		jsonReader.skipValue();
																	}
																}
																jsonReader.expect(JsonToken.END_OBJECT);

																database.addEntry(entryKey, value, draft, cValue, cDraft);
																numEntries++;
															} catch (IOException e) {
																// Returning here runs the finally below with
																// groupComplete false, so the group's partial
																// entries are not committed.
																Logger2.error("Error 118 - Error parsing entry content. Error: %s", e, e);
																return false;
															}
														}
														jsonReader.expect(JsonToken.END_OBJECT);
														groupComplete = true;
														} finally {
															// A group that fails part-way is rolled back, so its version is not stored.
															database.endTransaction(groupComplete);
														}
													}
												} catch (IOException e) {
													Logger2.error("Error 119 - Error parsing entries. Error: %s", e, e);
													return false;
												} catch (Exception e) {
													// Non-IO exceptions from the database also count as
													// a failed parse.
													Logger2.error("Error 119a - Error parsing entries. Error: %s", e, e);
													return false;
												}

												Logger2.verbose("Entries parsed so far: %s", numEntries);
											} else {
												jsonReader.skipValue();
											}
										} else {
											jsonReader.skipValue();
										}
									}
									jsonReader.expect(JsonToken.END_OBJECT);
								} catch (IOException e) {
									Logger2.error("Error 120 - Error parsing groups. Error: %s", e, e);
									return false;
								}
							}
							jsonReader.expect(JsonToken.END_OBJECT);
						}
						jsonReader.expect(JsonToken.END_OBJECT);
					} catch (IOException e) {
						Logger2.error("Error 121 - Error parsing languages. Error: %s", e, e);
						return false;
					}
				} else {
					jsonReader.skipValue();
				}
			}
			jsonReader.expect(JsonToken.END_OBJECT);
			// Ensures the base language database exists even if the response carried no entries
			// for it.
			if (baseLanguageRead) {
				openDatabase(baseLanguage, true);
			}
		} catch (IOException e) {
			Logger2.error("Error 122 - Error parsing response. Error: %s", e, e);
			return false;
		} finally {
			Logger2.verbose("Entries parsed in total: %s", numEntries);
			jsonReader.close();
		}
		// Reached only after a successful parse; any error above returns before files are deleted.
		removeStaleLanguages(languages);

		File directory = new File(getDatabaseDirectory());
		if (!directory.exists()) {
			directory.mkdirs();
		}
		File[] files = directory.listFiles();
		assert files != null;
		// Adds each remaining file's language; nothing is removed here because
		// removeStaleLanguages already dropped the deleted ones.
		for (File file : files) {
			String fileName = file.getName();
			String name = fileName.substring(0, fileName.indexOf('.'));
			this.languages.add(name);
		}

		return true;
	}

	@Override
	public String getLanguage() {
		// Used as the database directory name, so an override branch switches to its own set of
		// database files.
		String ret = appId;
		if (overrideBranch != null) {
			ret = overrideBranch.appId;
		}
		return ret;
	}

	@Override
	public String getApiKey() {
		return apiSecret;
	}

	@Override
	public String getCountryCode() {
		return baseLanguage;
	}

	@Override
	public LocalizedEntry getEntry(String key, String inLanguage) {
		if (key == "mealSwap.error.chatText") {
			Logger2.verbose("SydalioHF, entryWithKey ALDatabase 742 lang: " + inLanguage);
		}
		LocalizedEntry ret = null;
		// Lookups never create a database; an unknown language gives null.
		Database database = openDatabase(inLanguage, false);
		if (database != null) {
			synchronized (database) {
				try {
					ret = database.getEntry(key);
				} catch (MissingEntryException e) {
					// After a successful recovery the lookup is retried recursively; the
					// errorCount cap ends retries after three recoveries, and null is returned.
					if (recoverFromCacheError()) {
						ret = getEntry(key, inLanguage);
					}
				}
			}
		}
		if (key == "mealSwap.error.chatText") {
			Logger2.verbose("SydalioHF, entryWithKey ALDatabase returning: " + ret);
		}
		return ret;
	}

	@Override
	public String getString(String key, String inLanguage) {
		String ret = null;
		Database database = openDatabase(inLanguage, false);
		if (database != null) {
			synchronized (database) {
				try {
					ret = database.getValue(key);
				} catch (MissingEntryException e) {
					if (recoverFromCacheError())
						ret = getString(key, inLanguage);
				}
			}
		}
		if (key == "mealSwap.error.chatText") {
			Logger2.verbose("SydalioHF valueWithKey final value: " + ret);
		}
		return ret;
	}

	@Override
	public int getInt(String key, String inLanguage) {
		// -1 means no stored version, so loadArchive treats any incoming group version of 0 or
		// more as newer.
		int ret = -1;
		Database database = openDatabase(inLanguage, false);
		if (database != null) {
			synchronized (database) {
				try {
					ret = database.getGroupVersion(key);
				} catch (MissingEntryException e) {
					if (recoverFromCacheError())
						ret = getInt(key, inLanguage);
				}
			}
		}
		return ret;
	}

	/**
	 * Lookups use the branch-aware directory from getDatabaseDirectory.
	 */
	public Database openDatabase(String language, boolean create) {
		return getDatabase(language, create, getDatabaseDirectory());
	}

	/**
	 * Returns the cached database or, under the databases lock, opens directory/language.sqlite
	 * when create is true or the file exists. A created database is cached under the language
	 * alone, whichever directory it came from.
	 */
	public Database getDatabase(String language, boolean create, String directory) {
		Database ret = (Database) databases.get(language);
		if (ret == null) {
			synchronized (databases) {
				if (ret == null)
					ret = (Database) databases.get(language);
				if (ret == null) {
					String dbFile = String.format(getDatabasePathFormat(directory), language);
					File dbFileExists = new File(dbFile);
					// A language such as "../x" resolves outside the directory and is rejected
					// with null.
					if (!isInsideDirectory(dbFileExists, directory)) {
						Logger2.error("Invalid language name: %s", language);
						ret = null;
					} else if (create || dbFileExists.exists()) {
						File dbDir = new File(directory);
						// If the directory cannot be created, returns null without caching
						// anything.
						if (dbDir.exists() || dbDir.mkdirs()) {
							DatabaseFactory df = new DatabaseFactory();
							// Opened in draft mode whenever a branch id is known.
							ret = df.open(dbFile, isDraftMode());
							databases.put(language, ret);
						} else {
							ret = null;
						}
					} else {
						ret = null;
					}
				}
			}
		}
		return ret;
	}

	@Override
	public boolean isDraftMode() {
		return getBaseUrl() != null;
	}

	@Override
	public String getBaseUrl() {
		String ret = branchId;
		if (overrideBranch != null) {
			ret = overrideBranch.id;
		}
		return ret;
	}

	/**
	 * Compares canonical paths so ".." segments and links are resolved; the appended separator
	 * stops a sibling like "dir2" from matching "dir". An IOException counts as outside.
	 */
	private static boolean isInsideDirectory(File file, String directory) {
		try {
			String base = new File(directory).getCanonicalPath();
			return file.getCanonicalPath().startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public final String getDatabasePathFormat(String directory) {
		return directory + "/%s.sqlite";
	}

	public final String getDatabaseDirectory() {
		return settingsDirectory.getAbsolutePath() + "/" + getLanguage();
	}

	public final String getAppDirectory() {
		return settingsDirectory.getAbsolutePath() + "/" + appId;
	}

	@Override
	public List getLanguages() {
		return branches;
	}

	public final boolean recoverFromCacheError() {
		// Allows three recoveries per instance (errorCount 0, 1 and 2); the fourth call returns
		// false without touching anything.
		if (errorCount <= 2) {
			Logger2.warn("There was an error with the cached database! Clearing cache and trying again...");
			// Every cached database is closed and forgotten before the directory is wiped, so
			// later lookups reopen fresh files.
			for (Object item : databases.values()) {
				((Database) item).close();
			}
			databases.clear();
			languages.clear();
			TarExtractor.deleteRecursive(settingsDirectory.getPath(), true);
			// Reloads with false for the archive flag, rebuilding databases and languages from the
			// freshly extracted settings.
			loadSettings(false);
			errorCount++;
			return true;
		} else
			return false;
	}

}
