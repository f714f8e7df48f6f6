/*
 * Holds the metadata of one result column as package-visible fields that the constructor sets
 * once. The _next field, initially null, lets descriptors be chained into a singly linked list.
 * Nothing in this class builds or walks that list, so whoever holds the first node decides the
 * order. No argument is checked: names may be null and every int is stored exactly as passed.
 */
package sybase.sql.ASA;

final class SAColumnDescriptor
{
    SAColumnDescriptor(int columnIndex,
                       String columnName,
                       String columnLabel,
                       String catalogName,
                       String schemaName,
                       String tableName,
                       String columnTypeName,
                       int columnType,
                       int columnDisplaySize,
                       int precision,
                       int scale,
                       int isNullable,
                       boolean isSigned,
                       boolean isUpdatable,
                       boolean isAutoIncrement,
                       boolean isCaseSensitive,
                       boolean isSearchable,
                       boolean isCurrency)
    {
      _columnIndex        = columnIndex;
      _columnName         = columnName;
      _columnLabel        = columnLabel;
      _catalogName        = catalogName;
      _schemaName         = schemaName;
      _tableName          = tableName;
      _columnTypeName     = columnTypeName;
      _columnType         = columnType;
      _columnDisplaySize  = columnDisplaySize;
      _precision          = precision;
      _scale              = scale;
      _isNullable         = isNullable;
      _isSigned           = isSigned;
      _isUpdatable        = isUpdatable;
      _isAutoIncrement    = isAutoIncrement;
      _isCaseSensitive    = isCaseSensitive;
      _isSearchable       = isSearchable;
      _isCurrency         = isCurrency;

    }

    /**
     * Link to the next column's descriptor; null marks the end of a chain or a descriptor that was
     * never linked.
     */
    SAColumnDescriptor _next = null;
    int _columnIndex;
    String _columnName;
    String _columnLabel;
    String _catalogName;
    String _schemaName;
    String _tableName;
    String _columnTypeName;
    int _columnType;
    int _columnDisplaySize;
    int _precision;
    int _scale;
    /**
     * An int rather than a boolean, so a third state besides nullable and not nullable can be
     * carried, as in ResultSetMetaData.isNullable.
     */
    int _isNullable;
    boolean _isSigned;
    boolean _isUpdatable;
    boolean _isAutoIncrement;
    boolean _isCaseSensitive;
    boolean _isSearchable;
    boolean _isCurrency;
}
