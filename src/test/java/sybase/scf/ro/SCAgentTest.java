package sybase.scf.ro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sybase.scf.ri.IRemoteFileObj;
import sybase.scf.ri.WellKnownNames;

/**
 * The agent started on loopback, reached through AgentID. Needs the
 * agent's policy (-Djava.security.manager=allow -Djava.security.policy=...SCAgent.policy).
 */
public class SCAgentTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static AgentID agent;

    @BeforeClass
    public static void startAgent() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        // the agent's own port is fixed (1099): give it a registry on a free one
        SCAgent.cRegistry = LocateRegistry.createRegistry(port);
        SCAgent.main(new String[] {"-Dagent.persist.storage=" + tmp.getRoot().getPath()});
        agent = new AgentID("localhost", port);
    }

    @Test
    public void agentAnswersAndListsRemoteFileObj() throws Exception
    {
        assertTrue(agent.pingAgent().startsWith(SCAgent.CORE_AGENT_VERSION + " Started on: "));
        assertTrue(Arrays.asList(agent.listServices()).contains(WellKnownNames.REMOTE_FILE));
        String store = new String(Files.readAllBytes(new File(tmp.getRoot(), "SCAgent.res").toPath()));
        assertTrue(store.contains("RemoteObject/sybase.scf.ro.RemoteFileObj/CreateOnLoad=true"));
    }

    @Test
    public void newROOnlyOfAClassTheStoreLists() throws Exception
    {
        assertTrue(agent.getNewRO(WellKnownNames.REMOTE_FILE) instanceof IRemoteFileObj);
        try
        {
            agent.getNewRO("sybase.scf.ro.ROThread");
            fail("an RO that the agent's store does not list was created");
        } catch (NotBoundException e)
        {
        }
    }

    @Test
    public void remoteFileWrittenReadsBack() throws Exception
    {
        IRemoteFileObj file = (IRemoteFileObj) agent.getRO(WellKnownNames.REMOTE_FILE);
        byte[] data = "line one\nline two\n".getBytes("UTF-8");
        file.setName(new File(tmp.getRoot(), "remote.txt").getPath());
        file.setMode(WellKnownNames.O_CREAT);
        file.writeFile(data, 0, data.length);
        file.setMode(WellKnownNames.O_RDONLY);
        assertArrayEquals(data, file.readFile());
    }

    @Test(expected = FileNotFoundException.class)
    public void missingRemoteFileIsReported() throws Exception
    {
        IRemoteFileObj file = (IRemoteFileObj) agent.getRO(WellKnownNames.REMOTE_FILE);
        file.setName(new File(tmp.getRoot(), "missing.txt").getPath());
        file.setMode(WellKnownNames.O_RDONLY);
        file.readFile();
    }
}
