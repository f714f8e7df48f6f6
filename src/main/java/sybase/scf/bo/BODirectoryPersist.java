/*
 * Saves a tree of directory entries to a ".res" properties file under a base path and reads it
 * back. Nested directories made through makeDirectory are of this class too, so save() climbs to
 * the topmost such ancestor, which writes the whole tree in one file. load() reads the same file,
 * through a URL when SCSettings.app is set and from the local file system otherwise. It applies
 * the properties only when the stored repository version is new enough; an older local file is
 * renamed aside.
 */
package sybase.scf.bo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Date;
import java.util.Properties;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;

public class BODirectoryPersist extends BODirectory
{
	String      _persistBase = null;
	long        _lastModTime;
	SCBundleMgr bundleMgr    = null;

	/**
	 * Counter for "_old" name suffixes, shared by every instance and never reset, so suffixes keep
	 * rising across loads in one run.
	 */
	static private int FILE_NUMBER = 1;

	public BODirectoryPersist(String s)
	{
		super("/Repository/", s);

		// The shared bundle manager is used when present; otherwise a private one is made. load()
		// uses it for the outdated-file log message.
		this.bundleMgr = SCSettings.bundleMgr;

		if (this.bundleMgr == null)
			this.bundleMgr = new SCBundleMgr();
	}

	public BODirectoryPersist(BODirectory bodirectory, String s)
	{
		super(bodirectory, s);

		this.bundleMgr = SCSettings.bundleMgr;

		if (this.bundleMgr == null)
			this.bundleMgr = new SCBundleMgr();
	}

	public BODirectoryPersist(String s, String s1)
	{
		super(s, s1);

		this.bundleMgr = SCSettings.bundleMgr;

		if (this.bundleMgr == null)
			this.bundleMgr = new SCBundleMgr();
	}

	public void setPersistBase(String s)
	  { _persistBase = new String(s); }

	/**
	 * An explicit base set by setPersistBase wins; otherwise the "sybcentral.rep" property is
	 * used, falling back to ".".
	 */
	public String getPersistBase()
	{
		if (_persistBase != null)
			return _persistBase;
		else
			return SCToolkit.getProperty("sybcentral.rep", ".");
	}

	protected BODirectory makeDirectory(BODirectory bodirectory, String s)
	  { return new BODirectoryPersist(bodirectory, s); }

	public void addLocalEntry(String s, Object obj)
	{
		// Only null, strings and persistent subdirectories are stored; any other value is dropped
		// without notice.
		if (obj == null || (obj instanceof String) ||
		    (obj instanceof BODirectoryPersist))
			super.addLocalEntry(s, obj);
	}

	public String getFileName()
	{
		String s = "";
		// For example, base "/rep" and name "Root" give "/rep/Root.res".
		if (SCSettings.app != null)
		{
			// The file name is used as a URL here, so always use "/"
			s = "/";
		} else
			s = System.getProperty("file.separator");
		return new StringBuffer(String.valueOf(getPersistBase()))
		  .append(s).append(getName())
		  .append(".res").toString();
	}

	public void save()
		throws Exception
	{
		// Only the root of the persistent chain opens the file, so saving any child rewrites the
		// entire tree.
		if (_parent != null && (_parent instanceof BODirectoryPersist))
		{
			((BODirectoryPersist) _parent).save();
			return;
		}
		try
		{
			FileOutputStream fileoutputstream = new FileOutputStream(
			  getFileName());
			PrintStream printstream = new PrintStream(
			  fileoutputstream);
			// The header starts with "#", which Properties.load skips as a comment.
			printstream.println(
			  new StringBuffer("# Property list for: ")
			    .append(getFullName()).append(" stored ")
			    .append(new Date())
			    .toString());
			writeProperties(printstream, "");
			printstream.close();
			fileoutputstream.close();
		}
		catch (Exception exception)
		{
			LogFile.println(new StringBuffer(
			  "BODirectoryPersist.save() exception = ")
					.append(exception)
					.toString());
			throw exception;
		}
	}

	public void load()
	{
		InputStream    inputstream1 = null;
		FileInputStream fileinputstream = null;

		try
		{
			if (SCSettings.app != null)
			{
				// Read the repository through a URL...
				URL url = new URL(getFileName());
				inputstream1 = url.openStream();
			}
			else
			{
				// Read the repository file using buffered input...
				fileinputstream = new FileInputStream(getFileName());
				inputstream1 = new BufferedInputStream(
				  fileinputstream);
			}
			Properties properties = new Properties();
			properties.load(inputstream1);
			long l;
			try
			{
				// A missing property makes parseLong throw NumberFormatException, so a file with
				// no version counts as version 0, which is outdated.
				String s = properties.getProperty(
				  SybCentralRep.RepVersionPath);
				l = Long.parseLong(s);
			}
			catch (NumberFormatException _ex)
			{
				l = 0L;
			}
			if (l >= SybCentralRep.RepVersionReregister)
				setProperties(properties);

			inputstream1.close();

			if ((SCSettings.app == null) && (fileinputstream != null))
				// The FileInputStream was opened here, so close it too...
				fileinputstream.close();	

			if (l < SybCentralRep.RepVersionReregister)
			{
				LogFile.println(
				  bundleMgr.getString("MSG_OLD_REPOSITORY_FILE"));
				// In URL mode the outdated file is only logged, not moved.
				if (SCSettings.app == null)
				{
					// Move the outdated file aside under a free "_old" name
					File old_file = new File(getFileName());
					File new_file;
					// It first tries "Root.res_old", then "Root.res_old1", "_old2", and so on. The
					// loop stops once a rename succeeds or when a rename fails for a target that
					// does not exist.
					if (!old_file.renameTo(new File(new StringBuffer(
					  String.valueOf(getFileName())).append("_old")
					  .toString())))
						while (!old_file.renameTo(new_file = new File(new StringBuffer(
						  String.valueOf(getFileName())).append("_old").
						  append(String.valueOf(FILE_NUMBER++)).toString()))
						  && new_file.exists())
						  	;
					old_file.delete();
				}
			}
		}
		catch (Exception exception)
		{
			// Errors, including a missing file, are only logged, so the directory keeps its
			// current entries.
			LogFile.println(new StringBuffer(
			  "BODirectoryPersist.load() exception = ")
					.append(exception)
					.toString());
		}
	}
}
