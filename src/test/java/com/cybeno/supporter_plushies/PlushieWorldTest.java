/*
 * Drives the mod's server-side block through a Main game object. Each test gives a plushie item
 * carrying an owner and places it with a yaw on wet or dry ground. It then inspects the block
 * entity, block state, fluid state, scheduled ticks or dropped item entities. JUnit builds a new
 * instance, and so a new Main, for each test method, while the class_2378 registries are static.
 */
package com.cybeno.supporter_plushies;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1 and 3 to 8, on the stand-in game that loads the mod from fabric.mod.json.
 */
class PlushieWorldTest {
    static final String OWNER = "0f6a2c8e-5b1d-4c3e-9a7f-2d4b6c8e1a30";
    /**
     * The drop test expects an item entity at 1.5, 64.5, 2.5, which is this position plus 0.5 on
     * each axis.
     */
    static final class_2338 POS = new class_2338(1, 64, 2);
    final Main game;

    PlushieWorldTest() throws Exception {
        game = new Main();
    }

    static class_2960 id(String path) {
        return new class_2960(SupporterPlushies.ModID, path);
    }

    PlushyEntity place(class_2338 pos, String owner, float yaw, boolean water) {
        game.give(id("custom_block"), owner);
        game.place(pos, yaw, water);
        return (PlushyEntity) game.server.method_8321(pos);
    }

    @Test
    void loadingRegistersBlockItemAndBlockEntityType() {
        assertSame(plushie.PLUSHIE_BLOCK, class_2378.field_11146.method_10223(id("custom_block")));
        assertSame(plushie.CUSTOM_BLOCK_ITEM, class_2378.field_11142.method_10223(id("custom_block")));
        assertNotNull(SupporterPlushies.CUSTOM_BLOCK_ENTITY);
        assertSame(SupporterPlushies.CUSTOM_BLOCK_ENTITY, class_2378.field_11137.method_10223(id("custom_block_entity")));
    }

    @Test
    void placingStoresTheSnappedFacingInRadiansAndKeepsTheOwner() {
        PlushyEntity plushy = place(POS, OWNER, 100, false);
        assertEquals(OWNER, plushy.getOwnerUUID());
        assertEquals(Math.PI / 2, plushy.getYaw(), 1e-5);
    }

    @Test
    void facingSnapsAfterTheSignedRemainder() {
        // Java's % keeps the sign. 370 % 360 is 10, which is expected to snap to 0, while -200
        // stays -200 and is expected at -202.5 degrees rather than a positive angle.
        assertEquals(0, place(POS, OWNER, 370, false).getYaw(), 1e-5);
        assertEquals(Math.toRadians(-202.5), place(new class_2338(0, 0, 0), OWNER, -200, false).getYaw(), 1e-5);
    }

    @Test
    void inWaterThePlushieIsWaterloggedAndSchedulesWaterTicks() {
        place(POS, OWNER, 0, true);
        assertTrue(game.server.states.get(POS).method_11654(CustomPlushieBlock.WATERLOGGED));
        assertEquals(class_3612.field_15910.method_15729(false), game.server.method_8316(POS));
        // game.update must report exactly one water tick at POS with delay 5; on dry ground the
        // next test expects none.
        assertEquals(List.of(new class_1937.Tick(POS, class_3612.field_15910, 5)), game.update(POS));
    }

    @Test
    void onDryGroundThePlushieIsDryAndSchedulesNoTick() {
        place(POS, OWNER, 0, false);
        assertFalse(game.server.states.get(POS).method_11654(CustomPlushieBlock.WATERLOGGED));
        assertFalse(game.server.method_8316(POS).method_39360(class_3612.field_15910));
        assertEquals(List.of(), game.update(POS));
    }

    @Test
    void breakingDropsTheOwnersPlushieAtTheCentreUnlessCreative() {
        place(POS, OWNER, 100, false);
        List<class_1542> drops = game.breakBlock(POS, false);
        assertEquals(1, drops.size());
        class_1542 drop = drops.get(0);
        assertEquals(List.of(1.5, 64.5, 2.5), List.of(drop.x, drop.y, drop.z));
        assertSame(plushie.CUSTOM_BLOCK_ITEM, drop.stack.method_7909());
        // The owner rides in the stack's BlockEntityTag compound under UUID, and no yaw key is
        // written there.
        class_2487 tag = drop.stack.method_7969().method_10562("BlockEntityTag");
        assertEquals(OWNER, tag.method_10558("UUID"));
        assertFalse(tag.method_10545("yaw"));
        // Placing again and then breaking with the true flag, which the test name ties to creative
        // mode, must drop nothing.
        game.place(POS, 0, false);
        assertEquals(List.of(), game.breakBlock(POS, true));
    }

    @Test
    void aPlushieWithoutOwnerIsSavedAndDroppedAsNone() {
        PlushyEntity plushy = place(POS, null, 0, false);
        // A null owner is saved as the text "none", and the dropped stack carries the same text.
        assertEquals("none", plushy.method_38244().method_10558("UUID"));
        class_1799 drop = game.breakBlock(POS, false).get(0).stack;
        assertEquals("none", drop.method_7969().method_10562("BlockEntityTag").method_10558("UUID"));
    }

    @Test
    void outlineAndCollisionBoxes() {
        class_2680 state = plushie.PLUSHIE_BLOCK.method_9564();
        // Both shapes are full height. The first spans 0.2 to 0.8 across and the second 0.25 to
        // 0.75, in class_265's two-decimal format.
        assertEquals("0.20 0.00 0.20 to 0.80 1.00 0.80", plushie.PLUSHIE_BLOCK.method_9530(state, game.server, POS, null).toString());
        assertEquals("0.25 0.00 0.25 to 0.75 1.00 0.75", plushie.PLUSHIE_BLOCK.method_9549(state, game.server, POS, null).toString());
    }

    @Test
    void ownerAndYawAreReadBackAndSentToTheClient() {
        PlushyEntity placed = place(POS, OWNER, 100, false);
        PlushyEntity read = new PlushyEntity(POS, game.server.states.get(POS));
        read.method_11014(placed.method_38244());
        // One copy is rebuilt from saved data and the other is the client world's; the yaw must
        // match exactly, with no tolerance.
        for (PlushyEntity copy : List.of(read, (PlushyEntity) game.client.method_8321(POS))) {
            assertEquals(OWNER, copy.getOwnerUUID());
            assertEquals(placed.getYaw(), copy.getYaw());
        }
    }

    @Test
    void thePlushieIsWornOnTheHead() {
        // Expects the head slot even for a stack without owner data.
        assertEquals(class_1304.field_6169, class_1309.method_32326(new class_1799(plushie.CUSTOM_BLOCK_ITEM)));
    }
}
