#!/usr/bin/env python3
"""Stand-in server, not the real services: plays the app's backend, Vimeo's player config and the
billing service on 127.0.0.1:8765 (the app's base_url). It answers from a catalogue, data.json or the
JSON file given as argument ({} is an empty one), and links there that start with "files/" point at
the files beside it. Billing answers unpaid; only a test's POST /test/approve_next_payment makes the
next payment paid."""
import json
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "data.json")) as f:
    data = json.load(f)
views, approve_next = {}, False


class Handler(BaseHTTPRequestHandler):
    def answer(self, body, status=200, kind="application/json"):
        if kind == "application/json":
            body = json.dumps(body).replace('"files/', '"http://%s/files/' % self.headers["Host"]).encode()
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        name, _, arg = url.path.strip("/").partition("/")
        query = dict(parse_qsl(url.query))
        video = arg.removesuffix("/config")
        file = os.path.join(HERE, "files", os.path.basename(arg))
        if name == "recent_classes":
            start = int(query.get("start", 0))
            self.answer(data.get("recent_classes", [])[start:start + 20])
        elif name == "quiz" and arg in data.get("quizzes", {}):
            self.answer(data["quizzes"][arg])
        elif name == "video_views":
            self.answer({"views": views.get(arg, 0)})
        elif name == "vimeo" and video in data.get("videos", {}):
            progressive = [{"quality": q, "url": "files/%s-%s.mp4" % (video, q)} for q in data["videos"][video]]
            self.answer({"request": {"files": {"progressive": progressive}}})
        elif name in ("courses", "purchased_test_series"):
            items = data.get("courses" if name == "courses" else "test_series", [])
            self.answer([i for i in items if i["purchased"] or query.get("purchased") == "false"])
        elif name == "study_materials":
            self.answer(data.get("study_materials", []))
        elif name == "files" and os.path.isfile(file):
            with open(file, "rb") as f:
                self.answer(f.read(), kind=mimetypes.guess_type(file)[0])
        else:
            self.answer({"error": "not found"}, 404)

    def do_POST(self):
        global approve_next
        form = dict(parse_qsl(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()))
        if self.path == "/video_views":
            views[form["video_id"]] = views.get(form["video_id"], 0) + 1
            self.answer({"views": views[form["video_id"]]})
        elif self.path == "/payment":
            self.answer({"paid": approve_next})
            approve_next = False
        elif self.path == "/test/approve_next_payment":
            approve_next = True
            self.answer({"approve_next": True})
        else:
            self.answer({"error": "not found"}, 404)


ThreadingHTTPServer(("127.0.0.1", 8765), Handler).serve_forever()
