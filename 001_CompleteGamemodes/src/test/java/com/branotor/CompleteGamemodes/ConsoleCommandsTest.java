/*
 * Checks that the console can set a named player's mode with each command but is refused when it
 * names nobody; since the console passes every permission check, only the argument count decides.
 */
package com.branotor.CompleteGamemodes;

import static com.branotor.CompleteGamemodes.PlayerCommandsTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConsoleCommandsTest {

	@Test
	void consoleSetsNamedPlayersModeOnly() throws Exception {
		// Each success prints the server's uppercase enum line and two messages; gma alone says
		// "set", gm uses the longer wording, and the five bare commands give five identical
		// refusals.
		assertEquals("""
				Alex is now in SURVIVAL
				[Alex] CG ► Game mode set to Survival
				[console] Gamemode of Alex updated to Survival
				Alex is now in CREATIVE
				[Alex] CG ► Game mode set to Creative
				[console] Gamemode of Alex updated to Creative
				Alex is now in ADVENTURE
				[Alex] CG ► Game mode set to Adventure
				[console] Gamemode of Alex set to Adventure
				Alex is now in SPECTATOR
				[Alex] CG ► Game mode set to Spectator
				[console] Gamemode of Alex updated to Spectator
				Alex is now in CREATIVE
				[Alex] CG ► Game mode set to Creative
				[console] Game mode of Alex has been updated to Creative
				""" + "[console] You cannot use this command from the console!\n".repeat(5),
				run("join Alex", "console gms Alex", "console gmc Alex", "console gma Alex", "console gmsp Alex", "console gm c Alex",
						"console gms", "console gmc", "console gma", "console gmsp", "console gm c"));
	}
}
