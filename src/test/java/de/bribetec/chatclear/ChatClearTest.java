/*
 * Runs the ChatClear plug-in end to end through the stub server: `run` feeds typed lines in on
 * standard input, captures standard output and splits it into lines. Each test then checks those
 * lines by position or by count.
 */
package de.bribetec.chatclear;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import org.bukkit.Server;
import org.junit.Test;

public class ChatClearTest {

	static final String START = "§8[§6Chatclear§8] §aPlugin is starting...";
	static final String LINE = "§8-----------------------------------------------------";

	static List<String> run(String typed, String... ops) throws Exception {
		// The real standard output is saved and put back in the finally block, so a failing
		// command cannot leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Server.main(ops);
		} finally {
			System.setOut(out);
		}
		return List.of(printed.toString(StandardCharsets.UTF_8).split("\n"));
	}

	@Test
	public void loadsAndRunsBothCommands() throws Exception {
		// Two console clears give four separator lines in total.
		List<String> out = run("cc\nchatclear\n");
		assertEquals(START, out.get(0));
		assertEquals(4, Collections.frequency(out, LINE));
	}

	@Test
	public void opPlayerClearsWithAndWithoutReason() throws Exception {
		List<String> out = run("Alice: /cc\nAlice: /cc lag\n", "Alice");
		assertEquals(Collections.nCopies(501, " "), out.subList(1, 502));
		assertEquals(LINE, out.get(502));
		assertEquals("§7The Chat was cleared by §bAlice§7.", out.get(505).trim());
		assertEquals("§7Reason: §cno information", out.get(507).trim());
		// The second clear's reason comes one 511-line block after the first.
		assertEquals("§7Reason: §clag", out.get(507 + 511).trim());
	}

	@Test
	public void playerWithoutPermissionClearsNothing() throws Exception {
		// Bob is not among the ops, so his denial is the only line after the start message.
		assertEquals(List.of(START, "[to Bob] §cYou dont have Permissions"), run("Bob: /cc lag\n"));
	}

	@Test
	public void consoleClearsWithoutPermissionCheck() throws Exception {
		List<String> out = run("cc lag\n");
		assertEquals("§7The Chat was cleared by §bConsole§7.", out.get(505).trim());
		assertEquals("§7Reason: §clag", out.get(507).trim());
	}

	@Test
	public void twoArgumentsShowUsageToSenderAlone() throws Exception {
		String usage = "§8[§6Chatclear§8] §3Please use /cc <reason> or /cc for using no Reason";
		String one = "§8[§6Chatclear§8] §cYou can only use one Reason";
		// Replies to Alice carry the "[to Alice]" prefix. The console's replies print bare, since
		// its sender is plain println.
		assertEquals(List.of(START, "[to Alice] " + usage, "[to Alice] " + one, usage, one),
				run("Alice: /cc a b\ncc a b\n", "Alice"));
	}
}
