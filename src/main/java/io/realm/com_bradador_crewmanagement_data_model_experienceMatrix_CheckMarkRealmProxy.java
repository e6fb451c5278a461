/*
 * Ties a CheckMark to a row in a Realm table, so that its id, title and value fields are read from
 * and written to that row instead of plain Java fields. Static helpers cover the other paths into
 * and out of a Realm: copying an unmanaged object in (copy, copyOrUpdate), writing rows directly
 * through native setters (insert, insertOrUpdate), and building plain detached copies
 * (createDetachedCopy). The table layout is described once by the static schema info, and
 * CheckMarkColumnInfo resolves the live column indexes that every accessor uses. Construction
 * order matters: realm$injectObjectContext must fill proxyState and columnInfo from the thread's
 * object context before the constructor marks construction finished.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy extends CheckMark
  implements io.realm.internal.RealmObjectProxy, com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxyInterface
{
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this object's table, taken from the thread's object context in
   * realm$injectObjectContext; every getter and setter reads its index from here.
   */
  private com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing row and the construction flags; it stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<CheckMark> proxyState;
  
  /**
   * Once construction is finished, setters write through the row after a validity check instead of
   * taking the default-value path.
   */
  com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy()
  {
    // proxyState is already set by realm$injectObjectContext() from the superclass constructor
    this.proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new managed row and copies all three fields into it from the source object. The
   * cache map is checked first, so a source already copied in this pass returns the proxy made
   * earlier rather than a second row.
   */
  public static CheckMark copy(Realm paramRealm, CheckMark paramCheckMark, boolean paramBoolean, Map<RealmModel, io.realm.internal.RealmObjectProxy> paramMap)
  {
    io.realm.internal.RealmObjectProxy localRealmObjectProxy = paramMap.get(paramCheckMark);
    if (localRealmObjectProxy != null) {
      return (CheckMark)localRealmObjectProxy;
    }
    CheckMark localCheckMark = paramRealm.createObjectInternal(CheckMark.class, false, Collections.emptyList());
    // The new proxy is registered before any field is set, so a repeated lookup for the same
    // source during this pass finds it.
    paramMap.put(paramCheckMark, (io.realm.internal.RealmObjectProxy)localCheckMark);
    localCheckMark.realmSet$id(paramCheckMark.realmGet$id());
    localCheckMark.realmSet$title(paramCheckMark.realmGet$title());
    localCheckMark.realmSet$value(paramCheckMark.realmGet$value());
    return localCheckMark;
  }
  
  /**
   * Returns the argument unchanged when it is already managed by a Realm at the same path. It
   * throws when the object's Realm runs on another thread, and otherwise reuses a cached copy or
   * falls back to copy.
   */
  public static CheckMark copyOrUpdate(Realm paramRealm, CheckMark paramCheckMark, boolean paramBoolean, Map<RealmModel, io.realm.internal.RealmObjectProxy> paramMap)
  {
    if ((paramCheckMark instanceof io.realm.internal.RealmObjectProxy))
    {
      Object localObject = (io.realm.internal.RealmObjectProxy)paramCheckMark;
      if (((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm() != null)
      {
        localObject = ((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from the same file but opened
        // on another thread is rejected rather than returned.
        if (((BaseRealm)localObject).threadId != paramRealm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (((BaseRealm)localObject).getPath().equals(paramRealm.getPath())) {
          return paramCheckMark;
        }
      }
    }
    BaseRealm.objectContext.get();
    // A source already copied earlier in this pass maps to its proxy and is returned without
    // creating another row.
    RealmModel localRealmModel = (io.realm.internal.RealmObjectProxy)paramMap.get(paramCheckMark);
    if (localRealmModel != null) {
      return (CheckMark)localRealmModel;
    }
    return copy(paramRealm, paramCheckMark, paramBoolean, paramMap);
  }
  
  /**
   * paramInt1 is the current depth and paramInt2 the maximum; past the maximum, or for a null
   * source, the result is null. The cache is keyed by the managed source. An entry first reached
   * at the same or a shallower depth is reused as it is. One reached deeper is refilled and its
   * minDepth lowered. Example: cached at depth 2 and reached again at depth 1 gives 1 < 2, so the
   * fields are copied again and minDepth becomes 1. Reached at depth 3, the cached object is
   * returned unchanged.
   */
  public static CheckMark createDetachedCopy(CheckMark paramCheckMark, int paramInt1, int paramInt2, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramCheckMark != null))
    {
      io.realm.internal.RealmObjectProxy.CacheData<RealmModel> localCacheData = paramMap.get(paramCheckMark);
      CheckMark localCheckMark;
      if (localCacheData == null)
      {
        // A plain CheckMark rather than a proxy, so its setters write ordinary fields and it stays
        // usable after the Realm is closed.
        localCheckMark = new CheckMark();
        paramMap.put(paramCheckMark, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(paramInt1, localCheckMark));
      }
      else
      {
        if (paramInt1 >= localCacheData.minDepth) {
          return (CheckMark)localCacheData.object;
        }
        localCheckMark = (CheckMark)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }
      localCheckMark.realmSet$id(paramCheckMark.realmGet$id());
      localCheckMark.realmSet$title(paramCheckMark.realmGet$title());
      localCheckMark.realmSet$value(paramCheckMark.realmGet$value());
      return localCheckMark;
    }
    return null;
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // Three persisted properties and no computed ones. None is a primary key or indexed, and only
    // value is required, which matches its primitive boolean type; id and title may hold null.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("CheckMark", 3, 0);
    localBuilder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("value", RealmFieldType.BOOLEAN, false, false, true);
    return localBuilder.build();
  }
  
  /**
   * Indexes are resolved against the schema passed in, which is the table as it actually exists in
   * the file.
   */
  public static com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo(paramOsSchemaInfo);
  }
  
  /**
   * Writes straight to the native table without building a proxy. An object already managed by a
   * Realm at the same path yields its existing row index and nothing is written. Otherwise a new
   * row is created and recorded in the map against the source. Non-null strings are written, while
   * a null id or title is skipped and left as the new row holds it.
   */
  public static long insert(Realm paramRealm, CheckMark paramCheckMark, Map<RealmModel, Long> paramMap)
  {
    if ((paramCheckMark instanceof io.realm.internal.RealmObjectProxy))
    {
      Object localObject = (io.realm.internal.RealmObjectProxy)paramCheckMark;
      if ((((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm() != null) && (((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
        return ((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table localTable = paramRealm.getTable(CheckMark.class);
    // The native table pointer is fetched once and reused by each nativeSet call below.
    long l1 = localTable.getNativePtr();
    com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo localColumnInfo = (com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo)paramRealm.getSchema().getColumnInfo(CheckMark.class);
    long l2 = OsObject.createRow(localTable);
    paramMap.put(paramCheckMark, Long.valueOf(l2));
    String localString = paramCheckMark.realmGet$id();
    if (localString != null) {
      Table.nativeSetString(l1, localColumnInfo.idIndex, l2, localString, false);
    }
    localString = paramCheckMark.realmGet$title();
    if (localString != null) {
      Table.nativeSetString(l1, localColumnInfo.titleIndex, l2, localString, false);
    }
    // value is a primitive, so unlike the strings it is written on every insert.
    Table.nativeSetBoolean(l1, localColumnInfo.valueIndex, l2, paramCheckMark.realmGet$value(), false);
    return l2;
  }
  
  /**
   * Follows the same steps as insert, except that a null id or title is written explicitly as null
   * instead of being skipped.
   */
  public static long insertOrUpdate(Realm paramRealm, CheckMark paramCheckMark, Map<RealmModel, Long> paramMap)
  {
    if ((paramCheckMark instanceof io.realm.internal.RealmObjectProxy))
    {
      Object localObject = (io.realm.internal.RealmObjectProxy)paramCheckMark;
      if ((((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm() != null) && (((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
        return ((io.realm.internal.RealmObjectProxy)localObject).realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Object localObject = paramRealm.getTable(CheckMark.class);
    long l1 = ((Table)localObject).getNativePtr();
    com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo localColumnInfo = (com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo)paramRealm.getSchema().getColumnInfo(CheckMark.class);
    long l2 = OsObject.createRow((Table)localObject);
    paramMap.put(paramCheckMark, Long.valueOf(l2));
    localObject = paramCheckMark.realmGet$id();
    if (localObject != null) {
      Table.nativeSetString(l1, localColumnInfo.idIndex, l2, (String)localObject, false);
    } else {
      Table.nativeSetNull(l1, localColumnInfo.idIndex, l2, false);
    }
    localObject = paramCheckMark.realmGet$title();
    if (localObject != null) {
      Table.nativeSetString(l1, localColumnInfo.titleIndex, l2, (String)localObject, false);
    } else {
      Table.nativeSetNull(l1, localColumnInfo.titleIndex, l2, false);
    }
    Table.nativeSetBoolean(l1, localColumnInfo.valueIndex, l2, paramCheckMark.realmGet$value(), false);
    return l2;
  }
  
  /**
   * Combines the Realm path, table name and row index, so two proxies for the same row in the same
   * file hash alike. Start from 17 * 31 = 527, then ((527 + pathHash) * 31 + tableHash) * 31 +
   * foldedIndex.
   */
  @Override
  public int hashCode()
  {
    Object localObject = this.proxyState.getRealm$realm().getPath();
    String str = this.proxyState.getRow$realm().getTable().getName();
    long l = this.proxyState.getRow$realm().getIndex();
    int m;
    if (localObject != null) {
      m = localObject.hashCode();
    } else {
      m = 0;
    }
    int n;
    if (str != null) {
      n = str.hashCode();
    } else {
      n = 0;
    }
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for index
    // 5 the high half is 0, so the result is 5.
    int i1 = (int)(l >>> 32 ^ l);
    return ((m + 527) * 31 + n) * 31 + i1;
  }
  
  /**
   * Returns early when proxyState is already set, so a second call keeps the first context. Column
   * info, Realm, row and the default-value and exclude-field settings all come from the
   * thread-local object context, which has to be filled before this proxy is constructed.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    this.columnInfo = ((com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.CheckMarkColumnInfo)localRealmObjectContext.getColumnInfo());
    this.proxyState = new ProxyState<CheckMark>(this);
    this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    this.proxyState.setRow$realm(localRealmObjectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }
  
  /**
   * Checks that the Realm is still usable before reading the string from the backing row.
   */
  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  /**
   * Same as realmGet$id, reading the title column instead.
   */
  @Override
  public String realmGet$title()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
  }
  
  /**
   * Reads the required boolean column, so there is no null case to handle.
   */
  @Override
  public boolean realmGet$value()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.valueIndex);
  }
  
  /**
   * Has two paths. While under construction it writes only when default values are accepted, going
   * through the table with the write flagged as a default. After construction it checks the
   * Realm's validity and writes through the row. In both paths a null value clears the column with
   * setNull.
   */
  @Override
  public void realmSet$id(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.idIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.idIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
    } else {
      this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, paramString);
    }
  }
  
  /**
   * Same two paths as realmSet$id, applied to the title column.
   */
  @Override
  public void realmSet$title(String paramString)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row localRow = this.proxyState.getRow$realm();
      if (paramString == null)
      {
        localRow.getTable().setNull(this.columnInfo.titleIndex, localRow.getIndex(), true);
        return;
      }
      localRow.getTable().setString(this.columnInfo.titleIndex, localRow.getIndex(), paramString, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
    } else {
      this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, paramString);
    }
  }
  
  /**
   * Like the string setters, but the boolean column is required and has no null branch.
   */
  @Override
  public void realmSet$value(boolean paramBoolean)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row localRow = this.proxyState.getRow$realm();
      localRow.getTable().setBoolean(this.columnInfo.valueIndex, localRow.getIndex(), paramBoolean, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.valueIndex, paramBoolean);
  }
  
  /**
   * Invalid objects return a fixed text before any getter runs, because the getters would throw.
   * Example of valid output: CheckMark = proxy[{id:a1},{title:null},{value:true}].
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("CheckMark = proxy[");
    localStringBuilder.append("{id:");
    String localObject;
    if (realmGet$id() != null) {
      localObject = realmGet$id();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{title:");
    if (realmGet$title() != null) {
      localObject = realmGet$title();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{value:");
    localStringBuilder.append(realmGet$value());
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
  
  /**
   * Maps each property name to its column index in the live table; super(3) sizes it for the three
   * columns.
   */
  static final class CheckMarkColumnInfo
    extends io.realm.internal.ColumnInfo
  {
    long idIndex;
    long titleIndex;
    long valueIndex;
    
    CheckMarkColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      super(3);
      OsObjectSchemaInfo localObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("CheckMark");
      this.idIndex = addColumnDetails("id", "id", localObjectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", localObjectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", localObjectSchemaInfo);
    }
    
    /**
     * Overwrites the target's three indexes with the source's; both arguments must be
     * CheckMarkColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo paramColumnInfo1, io.realm.internal.ColumnInfo paramColumnInfo2)
    {
      CheckMarkColumnInfo localSource = (CheckMarkColumnInfo)paramColumnInfo1;
      CheckMarkColumnInfo localTarget = (CheckMarkColumnInfo)paramColumnInfo2;
      localTarget.idIndex = localSource.idIndex;
      localTarget.titleIndex = localSource.titleIndex;
      localTarget.valueIndex = localSource.valueIndex;
    }
  }
}
