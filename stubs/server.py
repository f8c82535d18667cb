#!/usr/bin/env python3
"""Stand-in, not the real services: the app's backend, Vimeo's player config and billing on
127.0.0.1:8765 (base_url), answering from data.json or the catalogue given as argument ({} is empty);
"files/" links point at files/. Billing answers unpaid; only a test's own
POST /test/approve_next_payment makes the next payment paid."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
data = json.load(open(sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "data.json")))
views, approve_next = {}, False


class Handler(BaseHTTPRequestHandler):
    def answer(self, body, status=200):
        if not isinstance(body, bytes):
            body = json.dumps(body).replace('"files/', '"http://%s/files/' % self.headers["Host"]).encode()
        self.send_response(status)
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        name, _, arg = url.path.strip("/").partition("/")
        query = dict(parse_qsl(url.query))
        video, file = arg.removesuffix("/config"), os.path.join(HERE, "files", os.path.basename(arg))
        if name == "recent_classes":
            start = int(query.get("start", 0))
            self.answer([dict(zip(data["recent_class_keys"], row)) for row in data.get("recent_classes", [])[start:start + 20]])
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
            self.answer(open(file, "rb").read())
        else:
            self.answer({}, 404)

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
            self.answer({})
        else:
            self.answer({}, 404)


ThreadingHTTPServer(("127.0.0.1", 8765), Handler).serve_forever()
