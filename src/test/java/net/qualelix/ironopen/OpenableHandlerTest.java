/*
 * Each test builds a fresh stub server with the real Main and config, sends clicks, and checks the
 * Server.toString summary of door state, trapdoor state and recorded sounds. Each click is
 * delivered once per hand, so one DOOR_OPEN per accepted click means only one of those two events
 * may toggle.
 */
package net.qualelix.ironopen;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

public class OpenableHandlerTest {
    @Test
    public void rightClicksToggleTheDoorFromItsTopHalfAndTheTrapdoorWithSound() throws Exception {
        Server server = new Server();
        Player player = new Player(false);
        // A click on the top half must open the door, and the summary reads that state from the
        // lower block.
        server.click(server.top, Action.RIGHT_CLICK_BLOCK, player);
        server.click(server.trapdoor, Action.RIGHT_CLICK_BLOCK, player);
        // A sneaking player's click must leave the door open and add no sound.
        server.click(server.door, Action.RIGHT_CLICK_BLOCK, new Player(true));
        // A left click is expected to change nothing.
        server.click(server.door, Action.LEFT_CLICK_BLOCK, player);
        assertEquals("door open: true, trapdoor open: true, sounds: DOOR_OPEN DOOR_OPEN", server.toString());
    }

    @Test
    public void withPermissionsOnlyTheBlocksOwnPermissionToggles() throws Exception {
        Server server = new Server();
        ((Main) server.plugin).Permissions = true;
        // This player holds only the trapdoor permission, so the door click must be ignored while
        // the trapdoor opens.
        Player player = new Player(false, "ironopener.toggle.trapdoor");
        server.click(server.door, Action.RIGHT_CLICK_BLOCK, player);
        server.click(server.trapdoor, Action.RIGHT_CLICK_BLOCK, player);
        assertEquals("door open: false, trapdoor open: true, sounds: DOOR_OPEN", server.toString());
    }
}
