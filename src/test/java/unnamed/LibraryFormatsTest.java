/*
 * Data formats are round-tripped or parsed, and the results are checked field by field. The cases
 * are id-and-length parcel fields (including an unknown field that must be skipped and a length
 * the contents overrun), a JSON ad server response, a bit reader, colour interpolation, and
 * response headers. Two more cover the selectors of a lite message's dynamic method and an
 * animated shape group drawn onto a recording canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LibraryFormatsTest {
    /**
     * This writes the field id, then opens a length header; finishObjectHeader later patches it at
     * the returned position, so every field is laid out as id, length, payload.
     */
    private static int field(Parcel parcel, int id) {
        parcel.writeInt(id);
        return Paths.beginObjectHeader(parcel);
    }

    @Test
    public void parcelFieldsReadBackSkipUnknownAndCheckTheEnd() {
        Parcel parcel = Parcel.obtain();
        new IntentStatusResult(3, 7, new Intent("go")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading back through CREATOR restores the values written, including api version 3 and
        // the intent's action.
        IntentStatusResult result = IntentStatusResult.CREATOR.createFromParcel(parcel);
        assertEquals(3, result.apiVersion);
        assertEquals("go", result.intent.getAction());
        // For these values getStatus yields the shared internal-error Status instance, which is
        // compared by identity.
        assertSame(Status.RESULT_INTERNAL_ERROR, result.getStatus());

        parcel = Parcel.obtain();
        // This is the header for the whole object; fields are written out of id order, 22 before
        // 19, so the reader must dispatch on ids rather than positions.
        int object = Paths.beginObjectHeader(parcel);
        Paths.writeInt(parcel, 1, 8);
        int f = field(parcel, 2);
        // The long is written raw inside a hand-built header, so the field's length is whatever
        // was actually written, here 8 bytes.
        parcel.writeLong(42L);
        Paths.finishObjectHeader(parcel, f);
        f = field(parcel, 9);
        parcel.writeString("pub");
        Paths.finishObjectHeader(parcel, f);
        // The reader must skip this field by its declared length to go on to fields 22 and 19.
        Paths.writeInt(parcel, 0x7FFF0063, 5); // id 99, unknown
        f = field(parcel, 22);
        parcel.writeStringList(Arrays.asList("a", "b"));
        Paths.finishObjectHeader(parcel, f);
        f = field(parcel, 19);
        // Field 19 holds a nested object with its own header and one field, from which the reader
        // builds origin.
        int origin = Paths.beginObjectHeader(parcel);
        Paths.writeInt(parcel, 1, 1);
        Paths.finishObjectHeader(parcel, origin);
        Paths.finishObjectHeader(parcel, f);
        Paths.finishObjectHeader(parcel, object);
        parcel.setDataPosition(0);
        AdRequestInfo info = (AdRequestInfo) new AdRequestParcelCreator().createFromParcel(parcel);
        assertEquals(8, info.versionCode);
        assertEquals(42L, info.timestamp);
        assertEquals("pub", info.publisherId);
        assertEquals(Arrays.asList("a", "b"), info.relatedUrls);
        // Fields that were never written keep their defaults: extraInfo is null and testing is
        // false.
        assertTrue(info.origin != null && info.extraInfo == null && !info.testing);

        // The object claims 8 bytes, but its one field takes 12.
        parcel = Parcel.obtain();
        parcel.writeInt(8);
        Paths.writeInt(parcel, 1, 5);
        parcel.setDataPosition(0);
        // The lambda cannot capture parcel because it is reassigned above, so a separate
        // unchanging local is needed.
        Parcel wrong = parcel;
        // Reading checks where the object ends against its claimed size and throws on the overrun.
        assertThrows(BadParcelableException.class, () -> new ResultParcelCreator().createFromParcel(wrong));
    }

    @Test
    public void serverResponseParsesOrThrows() throws Exception {
        // Single quotes keep the literal readable and are turned into double quotes before
        // parsing.
        String json = ("{'version':2,'responses':[{'ad_configs':[{'id':'a1','nets':[{'n':1}]},{'id':'a2'}],"
                + "'common':{'ttl':60},'x':[]}],'actions':[{'name':'ping','info':{'u':'v'}},{'info':{}}]}")
                .replace('\'', '"');
        AdServerResponse response = AdServerResponse.parse(new StringReader(json));
        assertEquals(2, response.adConfigs.size());
        assertEquals(1, response.adConfigs.get(0).json.getJSONArray("nets").getJSONObject(0).getInt("n"));
        assertEquals(60, response.commonInfo.json.getInt("ttl"));
        // Two actions go in but only one comes out: the one without a name is dropped, and the
        // kept one's info maps "u" to "v".
        assertEquals(1, response.actions.size());
        assertEquals("v", response.actions.get(0).info.get("u"));
        // An empty object still yields a commonInfo whose JSON is empty rather than null.
        assertEquals(0, AdServerResponse.parse(new StringReader("{}")).commonInfo.json.length());

        ServerResponseParseException e = assertThrows(ServerResponseParseException.class,
                () -> AdServerResponse.parse(new StringReader("{\"responses\":[{},{}]}")));
        assertTrue(e.getCause() instanceof IllegalStateException);
    }

    @Test
    public void bitsReadAcrossByteEdgesAndNotPastTheEnd() {
        // Two bytes hold 16 bits, so the 3-bit and 8-bit reads cross from the first byte into the
        // second and the 5-bit read takes exactly the rest; one more bit must throw.
        BitReader reader = new BitReader(new byte[] {(byte) 0xB3, (byte) 0x5C});
        assertEquals(0b101, reader.readBits(3));
        assertEquals(0x9A, reader.readBits(8));
        assertEquals(0b11100, reader.readBits(5));
        assertThrows(RuntimeException.class, () -> reader.readBits(1));
    }

    @Test
    public void coloursInterpolateInLinearLight() {
        int start = 0x80FF0000;
        int end = 0xFF0000FF;
        // The two ends come back exactly, alpha included.
        assertEquals(start, ArgbEvaluator.INSTANCE.evaluate(0f, start, end));
        assertEquals(end, ArgbEvaluator.INSTANCE.evaluate(1f, start, end));
        // Halfway is taken in linear light, not on the encoded values: a plain average of 255 and
        // 0 would give about 128, while decoding, averaging and re-encoding gives 186 for both red
        // and blue.
        int middle = (Integer) ArgbEvaluator.INSTANCE.evaluate(0.5f, start, end);
        assertEquals(186, Color.red(middle));
        assertEquals(186, Color.blue(middle));
    }

    @Test
    public void headersKeepOrderAndIgnoreCase() {
        List<HttpHeader> list = Arrays.asList(new HttpHeader("X-B", "1"), new HttpHeader("Age", "3"),
                new HttpHeader("x-b", "2"));
        // The list keeps order and case, so "x-b" stays at index 2, while the lookup ignores case
        // and the later "x-b" value wins for key "X-B".
        NetworkResponse response = new NetworkResponse(200, null, false, 0L, list);
        assertEquals("x-b", response.headerList.get(2).name);
        assertEquals("2", response.headers.get("X-B"));
        Map<String, String> map = new TreeMap<>(Collections.singletonMap("Age", "3"));
        // When the response is built from a map, the header list is derived from the map's
        // entries.
        assertEquals("Age", new NetworkResponse(200, null, map, false, 0L).headerList.get(0).name);
    }

    @Test
    public void messageAnswersItsMethodsWithOneParser() {
        ClientInfoProto message = ClientInfoProto.DEFAULT_INSTANCE;
        // Each selector asks for one thing: 1 gives a new instance, 2 a builder, 3 schema info
        // holding the default instance, 4 the default instance, 5 a parser, 6 the byte 1, and 7
        // null.
        assertTrue(message.dynamicMethod(1, null, null) instanceof ClientInfoProto);
        assertTrue(message.dynamicMethod(2, null, null) instanceof ClientInfoProto.Builder);
        assertSame(message, ((MessageSchemaInfo) message.dynamicMethod(3, null, null)).defaultInstance);
        assertSame(message, message.dynamicMethod(4, null, null));
        Object parser = message.dynamicMethod(5, null, null);
        // The parser is created once and then returned on every call.
        assertSame(parser, message.dynamicMethod(5, null, null));
        assertEquals((byte) 1, message.dynamicMethod(6, null, null));
        assertNull(message.dynamicMethod(7, null, null));
        assertSame(message, LiteMessage.defaultInstances.get(ClientInfoProto.class));
    }

    private static IntKeyframeSource value(int value, boolean color) {
        // A single keyframe with equal start and end values across the whole 0 to 1 range yields a
        // constant value.
        return new IntKeyframeSource(Collections.singletonList(new KeyframeEntry<>(value, value, 0f, 1f)), color);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void groupFillsItsRectangleUnderItsTransform() {
        ShapePath rect = new ShapePath();
        rect.addRect(0, 0, 10, 20, Path.Direction.CW);
        // The outline animates from the rectangle to an empty path; at progress 0.5 the drawn
        // bounds below are still those of the full 10 by 20 rectangle.
        ShapeKeyframeAnimation outline = new ShapeKeyframeAnimation(
                Collections.singletonList(new KeyframeEntry<>(rect, new ShapePath(), 0f, 1f)));
        outline.progress = 0.5f;
        ShapeModel rectModel = (drawable, layer) -> new PathSource() {
            @Override
            public Path getPath() {
                return outline.getValue();
            }

            @Override
            public String getName() {
                return "rect";
            }

            @Override
            public void setContents(List<ShapeContent> before, List<ShapeContent> after) {
            }
        };
        Matrix move = new Matrix();
        move.setTranslate(5, 5);
        ShapeGroupModel model = new ShapeGroupModel("group", false, Arrays.asList(rectModel,
                new FillShape("fill", false, value(Color.RED, true), value(100, false), Path.FillType.WINDING),
                new TransformModel(move, value(50, false))));
        ShapeGroup group = (ShapeGroup) model.toContent(new VectorAnimationDrawable(), new LayerBase());
        // The group has no siblings, so it gets empty lists before drawing.
        group.setContents(Collections.emptyList(), Collections.emptyList());

        RectF drawn = new RectF();
        int[] paint = new int[2];
        // Instead of rendering, the canvas records the path bounds, the colour with alpha forced
        // opaque, and the alpha.
        Canvas canvas = new Canvas() {
            @Override
            public void drawPath(Path path, Paint fill) {
                path.computeBounds(drawn, true);
                paint[0] = fill.getColor() | 0xFF000000;
                paint[1] = fill.getAlpha();
            }
        };
        group.draw(canvas, new Matrix(), 255);
        // A translation of 5,5 moves the 0,0,10,20 rectangle to 5,5,15,25.
        assertEquals(new RectF(5, 5, 15, 25), drawn);
        assertEquals(Color.RED, paint[0]);
        // Fill opacity 100 times transform opacity 50 halves 255 to about 127.
        assertEquals(127f, paint[1], 1f);
        RectF bounds = new RectF();
        group.getBounds(bounds, new Matrix(), true);
        // The reported bounds are the drawn rectangle grown by one unit on every side.
        assertEquals(new RectF(4, 4, 16, 26), bounds);

        List<KeyPathSpec> found = new ArrayList<>();
        // Resolving "group" then "fill" finds exactly one match, the fill content, under that
        // two-key path.
        group.resolveKeyPath(new KeyPathSpec("group", "fill"), 0, found, new KeyPathSpec());
        assertEquals(1, found.size());
        assertEquals(Arrays.asList("group", "fill"), found.get(0).keys);
        assertTrue(found.get(0).target instanceof ShapeFillContent);
        // A colour callback on the resolved content overrides the keyframe red on the next draw.
        found.get(0).target.addValueCallback(AnimProperty.COLOR, () -> Color.BLUE);
        group.draw(canvas, new Matrix(), 255);
        assertEquals(Color.BLUE, paint[0]);
    }
}
