package sybase.scf.bo;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sybase.scf.util.SCPlugginClassLoader;
import sybase.scf.util.SCToolkit;

public class SybCentralRepTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	private File resFile;

	@Before public void pointRepositoryAtTemp()
	{
		SCToolkit.setProperty("sybcentral.rep", tmp.getRoot().getPath());
		resFile = new File(tmp.getRoot(), "SybCentral.res");
	}

	@After public void dropRepository()
	{
		if (SybCentralRep.Rep != null)
			SybCentralRep.Rep.removeBODirectory();
		SybCentralRep.Rep = null;
	}

	// a new SybCentral tree read from the repository file, as the console does at start-up
	private static SybCentralRep loadRepository()
	{
		if (SybCentralRep.Rep != null)
			SybCentralRep.Rep.removeBODirectory();
		SybCentralRep.Rep = null;
		SybCentralRep rep = SybCentralRep.getSybCentralRep();
		rep.load();
		return rep;
	}

	@Test public void savedRepositoryLoadsBackIntoFreshTree() throws Exception
	{
		SybCentralRep first = loadRepository();
		assertTrue(resFile.exists());
		new RegisteredProvider("MobiLink_Synchronization", "MobiLink Synchronization", "sybase.scp.ul.bo.UlPlugin",
		  "3.2", true, "C:\\sybase\\java\\ul.jar;lib/ul.jar").save();
		new RegisteredProvider("Demo", "Demo", "com.acme.demo.DemoProvider", "1.0", false, "").save();
		ConnectionProfile profile = new ConnectionProfile("ul_demo");
		profile.setName("ul demo");
		profile.setPluginName("MobiLink_Synchronization");
		profile.setAutoStart(true);
		profile.writeString("UserId", "DBA");
		profile.writeEncryptedString("Password", "s\u00e9cret=:#");
		profile.save();
		first.setViewerBounds(new java.awt.Rectangle(10, 20, 640, 480));
		first.save();
		assertFalse(new String(Files.readAllBytes(resFile.toPath()), "ISO-8859-1").contains("cret"));

		SybCentralRep rep = loadRepository();
		assertNotSame(first, rep);
		assertEquals(SybCentralRep.RepVersion, rep.getRepVersion());
		java.awt.Rectangle bounds = new java.awt.Rectangle();
		assertTrue(rep.getViewerBounds(bounds));
		assertEquals(new java.awt.Rectangle(10, 20, 640, 480), bounds);
		RegisteredProvider[] providers = RegisteredProvider.getRegisteredProviders();
		assertEquals(2, providers.length);
		RegisteredProvider ul = RegisteredProvider.getRegisteredProvider("sybase.scp.ul.bo.UlPlugin");
		assertEquals("MobiLink Synchronization", ul.getName());
		assertEquals("C:\\sybase\\java\\ul.jar;lib/ul.jar", ul.getClasspath());
		assertTrue(ul.getAutoload());
		assertFalse(RegisteredProvider.getRegisteredProvider("com.acme.demo.DemoProvider").getAutoload());
		ConnectionProfile loaded = ConnectionProfile.getConnectionProfile("ul demo");
		assertEquals("ul demo", loaded.getName());
		assertTrue(loaded.isAutoStart());
		assertEquals("DBA", loaded.readString("UserId"));
		assertEquals("s\u00e9cret=:#", loaded.readEncryptedString("Password"));
	}

	@Test public void outdatedRepositoryIsMovedAsideNotLoaded() throws Exception
	{
		String old = "RepositoryInfo/Version=1\nProviders/Old/provider=old.OldProvider\n";
		FileWriter w = new FileWriter(resFile);
		w.write(old);
		w.close();

		SybCentralRep rep = loadRepository();

		assertEquals(old, new String(Files.readAllBytes(new File(tmp.getRoot(), "SybCentral.res_old").toPath()), "ISO-8859-1"));
		assertNull(RegisteredProvider.getRegisteredProvider("old.OldProvider"));
		assertEquals(SybCentralRep.RepVersion, rep.getRepVersion());
		assertTrue(new String(Files.readAllBytes(resFile.toPath()), "ISO-8859-1").contains("RepositoryInfo/Version=3"));
	}

	@Test public void registeredPluginLoadsThroughItsOwnClassPath() throws Exception
	{
		loadRepository();
		File src = new File(tmp.newFolder("src", "com", "acme", "demo"), "DemoProvider.java");
		FileWriter w = new FileWriter(src);
		w.write("package com.acme.demo; public class DemoProvider extends sybase.scf.bo.sctBaseProvider"
		  + " { public DemoProvider() { super(\"Demo\"); } }");
		w.close();
		File classes = tmp.newFolder("plugin");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(),
		  "-cp", System.getProperty("java.class.path"), src.getPath()));
		new RegisteredProvider("Demo", "Demo", "com.acme.demo.DemoProvider", "1.0", true, classes.getPath()).save();

		RegisteredProvider reg = RegisteredProvider.getRegisteredProvider("com.acme.demo.DemoProvider");
		SCPlugginClassLoader loader = new SCPlugginClassLoader(reg.getClasspath());
		sctBaseProvider provider = (sctBaseProvider) loader.loadClass(reg.getProvider()).newInstance();
		try
		{
			provider.setPlugginClassLoader(loader);
			provider.onLoad();
			assertSame(loader.getConfigurableClassLoader(), provider.getClass().getClassLoader());
			assertSame(provider, BODirectory.Root.getEntry("/Main/Providers/Demo"));
			assertSame(loader.getConfigurableClassLoader(),
			  sctBaseProvider.getPlugginClassLoaderByClassName("com.acme.demo.lang.en.DemoBundle"));
		}
		finally
		{
			provider.removeBODirectory();
		}
	}
}
