// Stand-in for the outside signature server: GET /sign?name=..&style=..&color=#RRGGBB answers a 600x200 PNG with
// the name drawn in the font file whose base name is the style (found under /usr/share/fonts; DejaVuSans when
// unknown), in that colour, on white. Characters the font lacks are drawn with a CJK font if the machine has one.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.AttributedString;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

final class SignServer implements HttpHandler {
    private static final int WIDTH = 600;
    private static final int HEIGHT = 200;
    private final Map<String, Optional<Font>> fonts = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/sign")) {
            StubServers.sendText(ex, 404, "not found");
            return;
        }
        Map<String, String> query = StubServers.query(ex);
        String name = query.getOrDefault("name", "").trim();
        String color = query.getOrDefault("color", "");
        if (name.isEmpty()) {
            StubServers.sendText(ex, 400, "name is empty");
        } else if (!color.matches("#[0-9A-Fa-f]{6}")) {
            StubServers.sendText(ex, 400, "color must be #RRGGBB");
        } else {
            Font font = font(query.getOrDefault("style", "")).or(() -> font("DejaVuSans"))
                    .orElse(new Font(Font.SANS_SERIF, Font.PLAIN, 1));
            Font cjk = Stream.of("wqy-microhei", "wqy-zenhei", "NotoSansCJK-Regular")
                    .map(this::font).flatMap(Optional::stream).findFirst().orElse(font);
            StubServers.send(ex, 200, "image/png", render(name, font, cjk, Color.decode(color)));
        }
    }

    /** The font in /usr/share/fonts (searched recursively) whose file is base.ttf, .otf or .ttc. */
    private Optional<Font> font(String base) {
        return fonts.computeIfAbsent(base, b -> {
            try (Stream<Path> files = Files.walk(Paths.get("/usr/share/fonts"))) {
                Optional<Path> file = files.filter(p -> p.getFileName().toString().matches("\\Q" + b + "\\E\\.(ttf|otf|ttc)"))
                        .findFirst();
                return file.isPresent() ? Optional.of(Font.createFonts(file.get().toFile())[0]) : Optional.empty();
            } catch (IOException | FontFormatException e) {
                return Optional.empty();
            }
        });
    }

    /** Draws the text centred, as large as fits, each character in font or, when font lacks it, in cjk. */
    static byte[] render(String text, Font font, Font cjk, Color color) throws IOException {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        TextLayout layout = layout(text, font, cjk, 100f, g);
        layout = layout(text, font, cjk, Math.min(120f, 100f * WIDTH * 0.9f / layout.getAdvance()), g);
        g.setColor(color);
        layout.draw(g, (WIDTH - layout.getAdvance()) / 2, (HEIGHT + layout.getAscent() - layout.getDescent()) / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static TextLayout layout(String text, Font font, Font cjk, float size, Graphics2D g) {
        AttributedString styled = new AttributedString(text);
        styled.addAttribute(TextAttribute.FONT, font.deriveFont(size));
        Font fallback = cjk.deriveFont(size);
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            if (!font.canDisplay(text.codePointAt(i))) {
                styled.addAttribute(TextAttribute.FONT, fallback, i, i + Character.charCount(text.codePointAt(i)));
            }
        }
        return new TextLayout(styled.getIterator(), g.getFontRenderContext());
    }
}
