/*
 * Runs the stub server's main with two players, Alice holding the four emote permissions and Bob
 * none, feeds it scripted chat lines on standard input, and compares what the players are sent, or
 * what the Minecraft logger records, with the expected text.
 */
package obmelio.IM;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest
{
    /**
     * Swaps standard input and output around one server run and decodes the output as UTF-8. Every
     * § and the character after it are stripped, so a coloured "§cHi" compares as "Hi". System.in
     * is not put back, so each call sets its own.
     */
    private static String run(String input) throws Exception
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(output, true, "UTF-8"));
        try
        {
            Server.main(new String[] {"Alice=im.hug,im.kiss,im.slap,im.tickle", "Bob"});
        }
        finally
        {
            System.setOut(out);
        }
        return output.toString("UTF-8").replaceAll("\u00A7.", "");
    }

    @Test
    public void enableAndDisableAreLogged() throws Exception
    {
        StringBuilder log = new StringBuilder();
        Logger logger = Logger.getLogger("Minecraft");
        // StringBuilder.append returns the builder, never null, so the filter always returns true:
        // every record is still passed on while its message is captured.
        logger.setFilter(record -> log.append(record.getMessage()).append('\n') != null);
        // Empty input ends the command loop at once, so the log holds only the enable and disable
        // lines.
        run("");
        logger.setFilter(null);
        assertEquals("""
                [InteractiveMiners] v1.0 by Thornwick has been enabled!
                [InteractiveMiners] v1.0 by Thornwick has been disabled!
                """, log.toString());
    }

    @Test
    public void infoRepliesAndRejectsArguments() throws Exception
    {
        assertEquals("""
                [Bob] InteractiveMiners version 1.0 - Plugin created by Thornwickfor Ambervale
                [Bob] Incorrect usage! Usage: /interactiveminers!
                [Bob] /interactiveminers
                """, run("Bob /interactiveminers\nBob /interactiveminers now\n"));
    }

    @Test
    public void emotesReachTheTarget() throws Exception
    {
        assertEquals("""
                [Alice] Successfully hugged player!
                [Bob] You were hugged by Alice
                [Alice] Successfully kissed player!
                [Bob] You were kissed by Alice
                [Alice] Successfully slapped player!
                [Bob] You were slapped by Alice
                [Alice] Successfully tickled player!
                [Bob] You were tickled by Alice
                """, run("Alice /hug Bob\nAlice /kiss Bob\nAlice /slap Bob\nAlice /tickle Bob\n"));
    }

    @Test
    public void emotesNeedANameAnOnlinePlayerAndThePermission() throws Exception
    {
        // Bob lacks im.hug, so the expected last line is the usage text that the server sends when
        // onCommand returns false. The \s keeps the trailing space at the end of the offline
        // message.
        assertEquals("""
                [Alice] Please enter a player name!
                [Alice] That player is offline or does not exist\s
                [Bob] /hug <player>
                """, run("Alice /kiss\nAlice /hug Zed\nBob /hug Alice\n"));
    }
}
