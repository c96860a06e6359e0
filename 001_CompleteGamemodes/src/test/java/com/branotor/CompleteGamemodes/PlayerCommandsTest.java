/*
 * Feeds typed lines to the server and compares everything it printed; each join grants exactly the
 * listed permissions. The tests fix which permission each case needs, gamemode.self for your own
 * mode and gamemode.others for naming a player, and the replies for a missing mode, an offline
 * player and extra names.
 */
package com.branotor.CompleteGamemodes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The commands as players type them, the same in both parts: 002 runs these against its own classes.
 */
class PlayerCommandsTest {

	/**
	 * Loads this module's plug-in into the server stand-in, types the lines, and gives what it
	 * printed after the "Enabled" line, without chat codes or the spaces some replies end with.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The lines are joined with newlines into one input, and target/classes resolves against
		// the working directory.
		new Server(new PrintStream(printed, true, UTF_8)).run(new File("target/classes"), new StringReader(String.join("\n", lines)));
		// Each § is removed together with the code character after it; the lookahead strips only
		// spaces right before a newline, so the newline itself stays.
		return printed.toString(UTF_8).replaceFirst("Enabled .*\n", "").replaceAll("§.| +(?=\n)", "");
	}

	@ParameterizedTest
	@CsvSource({ "gms, Survival", "gmc, Creative", "gma, Adventure", "gmsp, Spectator" })
	void fixedModeCommandSetsOwnMode(String command, String mode) throws Exception {
		// %1$S upper-cases the mode to match the enum name the server echoes, so Survival gives
		// SURVIVAL.
		assertEquals("""
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				""".formatted(mode), run("join Steve gamemode.self." + mode.toLowerCase(), "Steve " + command));
	}

	@ParameterizedTest
	@CsvSource({ "gms, Survival, updated", "gmc, Creative, updated", "gma, Adventure, set", "gmsp, Spectator, updated" })
	void fixedModeCommandSetsNamedPlayersMode(String command, String mode, String verb) throws Exception {
		String m = mode.toLowerCase();
		// With both permissions Steve can also name himself; the notice to the sender says set
		// only for gma.
		assertEquals("""
				Alex is now in %1$S
				[Alex] CG ► Game mode set to %1$s
				[Steve] Gamemode of Alex %2$s to %1$s
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				""".formatted(mode, verb),
				run("join Steve gamemode.self." + m + " gamemode.others." + m, "join Alex",
						"Steve " + command + " Alex", "Steve " + command + " Steve"));
	}

	@ParameterizedTest
	@CsvSource({ "gms, survival", "gmc, creative", "gma, adventure", "gmsp, spectator" })
	void fixedModeCommandRefusals(String command, String mode) throws Exception {
		// Alex lacks the self permission, Steve lacks the others one, and Bob never joined;
		// Steve's two-name try still gets the extra-names reply without the others permission, so
		// the count is checked first.
		assertEquals("""
				[Alex] You do not have permission to do that!
				[Steve] You do not have permission to do that!
				[Ops] Please specify a player!
				[Steve] Idk what you thought would happen, but it is this.
				""",
				run("join Alex gamemode.others." + mode, "join Steve gamemode.self." + mode,
						"join Ops gamemode.self." + mode + " gamemode.others." + mode,
						"Alex " + command, "Steve " + command + " Alex", "Ops " + command + " Bob",
						"Steve " + command + " Alex Ops"));
	}

	@ParameterizedTest
	@CsvSource({ "0, Survival", "s, Survival", "1, Creative", "c, Creative", "2, Adventure", "a, Adventure", "3, Spectator", "SP, Spectator" })
	void gmSetsOwnMode(String token, String mode) throws Exception {
		String m = mode.toLowerCase();
		// The SP row shows that the token's case is ignored; Alex, with only the others
		// permission, cannot change his own mode.
		assertEquals("""
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				[Alex] You do not have permission to do that!
				""".formatted(mode),
				run("join Steve gamemode.self." + m, "join Alex gamemode.others." + m, "Steve gm " + token, "Alex gm " + token));
	}

	@Test
	void gmAsksForAModeAndAnOnlinePlayer() throws Exception {
		// A full mode word such as creative counts as no mode, giving the same reply as a bare gm.
		assertEquals("""
				[Steve] Please specify a gamemode!
				[Steve] Please specify a gamemode!
				[Steve] Please specify a player!
				""", run("join Steve gamemode.self.creative gamemode.others.creative", "Steve gm", "Steve gm creative", "Steve gm c Bob"));
	}

	@ParameterizedTest
	@CsvSource({ "0, Survival", "s, Survival", "1, Creative", "c, Creative", "2, Adventure", "a, Adventure", "3, Spectator", "sp, Spectator" })
	void gmSetsNamedPlayersMode(String token, String mode) throws Exception {
		String m = mode.toLowerCase();
		// Naming oneself needs the others permission: Steve has only that one and succeeds, while
		// Alex, with only self, is refused.
		assertEquals("""
				Alex is now in %1$S
				[Alex] CG ► Game mode set to %1$s
				[Steve] Game mode of Alex has been updated to %1$s
				Steve is now in %1$S
				[Steve] CG ► Game mode set to %1$s
				[Alex] You do not have permission to do that!
				""".formatted(mode),
				run("join Steve gamemode.others." + m, "join Alex gamemode.self." + m,
						"Steve gm " + token + " Alex", "Steve gm " + token + " Steve", "Alex gm " + token + " Steve"));
	}
}
