package sybase.scp.ul.so;

/**
	This class contains constant Strings which represent all possible
	synchronization and table script events supported by MobiLink.
*/

public class SynchEvent
{
	/** Synchronization event	*/
	public static final String CS_BEGIN_CONNECTION = "begin_connection";

	/** Synchronization event	*/
	public static final String CS_END_CONNECTION = "end_connection";

	/** Synchronization event	*/
	public static final String CS_BEGIN_UPLOAD = "begin_upload";

	/** Synchronization event	*/
	public static final String CS_END_UPLOAD = "end_upload";

	/** Synchronization event	*/
	public static final String CS_BEGIN_DOWNLOAD = "begin_download";

	/** Synchronization event	*/
	public static final String CS_END_DOWNLOAD = "end_download";

	/** Synchronization event	*/
	public static final String CS_BEGIN_SYNCHRONIZATION = "begin_synchronization";

	/** Synchronization event	*/
	public static final String CS_END_SYNCHRONIZATION = "end_synchronization";

	/** Synchronization event	*/
	public static final String CS_HANDLE_ERROR = "handle_error";

	/** Table Script event	*/
	public static final String TS_UPLOAD_CURSOR = "upload_cursor";

	/** Table Script event	*/
	public static final String TS_NEW_ROW_CURSOR = "new_row_cursor";

	/** Table Script event	*/
	public static final String TS_OLD_ROW_CURSOR = "old_row_cursor";

	/** Table Script event	*/
	public static final String TS_DOWNLOAD_CURSOR = "download_cursor";

	/** Table Script event	*/
	public static final String TS_DOWNLOAD_DELETE_CURSOR = "download_delete_cursor";

	/** Table Script event	*/
	public static final String TS_BEGIN_UPLOAD = "begin_upload";

	/** Table Script event	*/
	public static final String TS_END_UPLOAD = "end_upload";

	/** Table Script event	*/
	public static final String TS_BEGIN_DOWNLOAD = "begin_download";

	/** Table Script event	*/
	public static final String TS_END_DOWNLOAD = "end_download";

	/** Table Script event	*/
	public static final String TS_BEGIN_UPLOAD_ROWS = "begin_upload_rows";

	/** Table Script event	*/
	public static final String TS_END_UPLOAD_ROWS = "end_upload_rows";

	/** Table Script event	*/
	public static final String TS_BEGIN_DOWNLOAD_ROWS = "begin_download_rows";

	/** Table Script event	*/
	public static final String TS_END_DOWNLOAD_ROWS = "end_download_rows";

	/** Table Script event	*/
	public static final String TS_BEGIN_UPLOAD_DELETES = "begin_upload_deletes";

	/** Table Script event	*/
	public static final String TS_END_UPLOAD_DELETES = "end_upload_deletes";

	/** Table Script event	*/
	public static final String TS_BEGIN_DOWNLOAD_DELETES = "begin_download_deletes";

	/** Table Script event	*/
	public static final String TS_END_DOWNLOAD_DELETES = "end_download_deletes";

	/** Table Script event	*/
	public static final String TS_BEGIN_SYNCHRONIZATION = "begin_synchronization";

	/** Table Script event	*/
	public static final String TS_END_SYNCHRONIZATION = "end_synchronization";

	/** Table Script event	*/
	public static final String TS_RESOLVE_CONFLICT = "resolve_conflict";


}
