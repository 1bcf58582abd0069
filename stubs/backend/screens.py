"""Backend stand-in for local runs and tests: builders for the app's server-driven screens
("ApiScreen": sections of cells, rows and atoms, with actions), in the app's JSON vocabulary."""


def label(text, style="body_m", color=None, lines=None, align=None):
    return {"type": "label", "text": text, "style": style, "color": color,
            "number_of_lines": lines, "alignment": align}


def image(url, width=None, height=None, corner="default", aspect=None):
    return {"type": "image", "url": url, "local_key": None,
            "style": {"aspect_ratio": aspect, "background_color": None, "corner_radius": corner,
                      "height": height, "padding": None, "tint_color": None, "width": width}}


def tag(text, bg="background_blue_10"):
    return {"type": "tag", "background_color": bg, "label": label(text, "body_xs_strong")}


def button(title, action=None, color="blue", style="primary", size="m"):
    return {"type": "button", "title": title, "action": action, "icon": None,
            "variant": {"color": color, "size": size, "style": style}}


def link(text, action):
    return {"type": "link", "text": text, "action": action, "alignment": None, "color": None, "style": None}


def checkbox(server_key, value):
    return {"type": "checkbox", "server_key": server_key, "server_value": value}


def radio(server_key, value):
    return {"type": "radio", "server_key": server_key, "server_value": value}


def progress(value):
    return {"type": "progress", "value": float(value)}


# -- actions --

def act(kind, **kw):
    kw.setdefault("tracking_info", None)
    return dict(type=kind, **kw)


def toggle(server_key):
    """A tick box cell's action: flips its server value on a tap (the app's update_value with toggle_value)."""
    return act("update_value", server_key=server_key, send_on_change=False,
               subaction={"type": "toggle_value", "on": True, "off": False})


def submit(overrides=None):
    return act("submit", overriding_server_values=overrides)


def go(destination):
    return act("destination", destination=destination)


def show_message(text):
    return act("show_message", message=text)


def dest(kind, **kw):
    kw.setdefault("replace_route", False)
    return dict(type=kind, **kw)


def screen_dest(endpoint_path, server_values=None, in_flow=False):
    return dest("screen", endpoint_path=endpoint_path, parent=None,
                presentation={"type": "in_flow", "disallow_navigation": False} if in_flow else {"type": "on_top"},
                server_values=server_values or {})


# -- rows and sections --

def atom_item(ident, atom):
    return {"type": "atom", "identifier": ident, "element": atom}


def row_item(ident, atoms, distribution=None, spacing=None):
    return {"type": "row", "identifier": ident, "distribution": distribution, "spacing": spacing,
            "vertical_alignment": None,
            "elements": [{"identifier": "%s-%d" % (ident, i), "atom": a} for i, a in enumerate(atoms)]}


def cell(body, leading=None, trailing=None, action=None, style=None):
    return {"body": body, "leading": leading, "trailing": trailing, "action": action,
            "outer_padding": None, "style": style or {"type": "regular", "top_spacing": None, "bottom_spacing": None}}


def text_cell(ident, title, subtitle=None, action=None, leading=None, trailing=None, title_style="body_l_strong"):
    body = [atom_item(ident + "-t", label(title, title_style))]
    if subtitle:
        body.append(atom_item(ident + "-s", label(subtitle, "body_s", "foreground_gray_70")))
    return el_cell(ident, cell(body, leading, trailing, action))


def el_cell(ident, content, visibility=None):
    return {"type": "cell", "identifier": ident, "content": content, "visibility": visibility}


def el_spacer(ident, size="p3", divider=False):
    return {"type": "spacer", "identifier": ident, "content": {"divider": divider, "size": size}, "visibility": None}


def el_input(ident, server_key, title=None, description=None, input_type="text", content_type=None,
             send_on_change=False, select=None, textarea=False):
    if select is not None:
        inp = {"type": "select", "values": [{"server_value": v, "text": t} for v, t in select]}
    elif textarea:
        inp = {"type": "textarea", "character_limit": None, "height_in_lines": 4}
    else:
        inp = {"type": "textfield", "content_type": content_type, "input_type": input_type,
               "leading": None, "trailing": None}
    return {"type": "input", "identifier": ident, "visibility": None, "content": {
        "server_key": server_key, "title": label(title, "body_s_strong") if title else None,
        "description": label(description, "body_s", "foreground_red_60") if description else None,
        "input": inp, "send_on_change": send_on_change, "top_spacing": None, "bottom_spacing": None}}


def el_map(ident, markers, height=200, action=None):
    return {"type": "map", "identifier": ident, "visibility": None,
            "content": {"action": action, "height": height, "markers": markers}}


def el_listing(ident, listing):
    return {"type": "rental_ad_listing", "identifier": ident, "content": listing, "visibility": None}


def el_rating_summary(ident, rows):
    return {"type": "rating_summary", "identifier": ident, "visibility": None,
            "content": {"rows": [{"leading_label": label(t, "body_s"), "progress": progress(v)} for t, v in rows]}}


def section(ident, elements, design=None, layout=None):
    return {"identifier": ident, "elements": elements, "design": design or {"type": "default"},
            "layout": layout or {"type": "column"}}


def title_section(ident, text, subtitle=None):
    body = [atom_item(ident + "-title", label(text, "title_l"))]
    if subtitle:
        body.append(atom_item(ident + "-sub", label(subtitle, "body_m", "foreground_gray_70")))
    return section(ident, [el_cell(ident + "-cell", cell(body))])


def bottom_button(title, action):
    return cell([atom_item("bottom-button", button(title, action))])


def screen(sections, bottom=None, action=None, server_values=None, pagination=None, **extra):
    out = {"sections": sections, "bottom": bottom, "action": action, "pagination": pagination,
           "server_values": server_values or {}}
    out.update(extra)
    return out


def values(req):
    """The server values the app posted to a screen (JSON body or multipart fields)."""
    j = req.json
    return dict(j) if isinstance(j, dict) else {}


def is_submit(vals):
    v = vals.get("submit")
    return v is True or v == "true"
