// Stand-in for the engine's TMXLoader: reads an orthogonal .tmx map from the assets.
package org.andengineaa.d.b;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengineaa.opengl.c.TextureManager;
import org.andengineaa.opengl.c.a.a.a_2;
import org.andengineaa.opengl.c.a.a.b;
import org.andengineaa.opengl.c.f;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMXLoader {
    private final AssetManager assets;
    private final TextureManager textures;

    public TMXLoader(AssetManager assets, TextureManager textures) {
        this.assets = assets;
        this.textures = textures;
    }

    /** Throws IllegalArgumentException when the map can't be read. */
    public n load(String path) {
        Element root;
        try (InputStream in = assets.open(path)) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("can't read map " + path, e);
        }
        n map = new n();
        map.width = num(root, "width");
        map.height = num(root, "height");
        map.tileWidth = num(root, "tilewidth");
        map.tileHeight = num(root, "tileheight");
        for (Element set : children(root, "tileset")) {
            Element image = children(set, "image")[0];
            String file = URI.create(path).resolve(image.getAttribute("source")).getPath();
            int[] size = b.imageSize(assets, file);
            a_2 texture = new a_2(textures, size[0], size[1], f.b);
            texture.f();
            map.e.add(new m(texture));
        }
        // Tile layers are never read, so the map holds no layers, unlike the engine's loader.
        for (Element group : children(root, "objectgroup")) {
            for (Element object : children(group, "object")) {
                d o = new d();
                o.a = num(object, "x");
                o.b = num(object, "y");
                o.c = num(object, "width");
                o.d = num(object, "height");
                o.type = object.getAttribute("type");
                for (Element props : children(object, "properties")) {
                    for (Element p : children(props, "property")) {
                        o.e.add(new g(p.getAttribute("name")));
                    }
                }
                map.objects.add(o);
            }
        }
        return map;
    }

    private static int num(Element e, String name) {
        String v = e.getAttribute(name);
        return v.isEmpty() ? 0 : (int) Float.parseFloat(v);
    }

    private static Element[] children(Element parent, String tag) {
        NodeList nodes = parent.getChildNodes();
        ArrayList<Element> found = new ArrayList<>();
        for (int k = 0; k < nodes.getLength(); k++) {
            if (nodes.item(k) instanceof Element && tag.equals(nodes.item(k).getNodeName())) {
                found.add((Element) nodes.item(k));
            }
        }
        return found.toArray(new Element[0]);
    }
}
